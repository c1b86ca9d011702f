package com.evbevex.javafiles;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a video feed in RSS and turns its items into videos.
 */
public class RssFeedParser {

    /** The streaming feed's URL. */
    private static final String FEED_URL = "http://gdata.youtube.com/feeds/api/standardfeeds/most_popular?v=2&alt=rss";

    /** The feed URL. */
    private final String url;

    public RssFeedParser() {
        // The no-argument form reads the fixed streaming feed.
        this(FEED_URL);
    }

    public RssFeedParser(String feedUrl) {
        url = feedUrl;
    }

    /**
     * Fetches and parses the feed; its item elements, or null when fetching or parsing fails.
     */
    public NodeList getRSSFeedItems() {
        try {
            // parse(url) fetches over the network, so this must run off the main thread.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url).getElementsByTagName("item");
        } catch (Exception e) {
            // Any failure, network or XML, becomes null; callers must check for it.
            return null;
        }
    }

    /**
     * The video of item i: its title and the url of its first media:content; null when it has none.
     */
    public Video getResult(NodeList list, int i) {
        Element item = (Element) list.item(i);
        // Matched by the prefixed tag name that the feed writes.
        NodeList content = item.getElementsByTagName("media:content");
        if (content.getLength() == 0) {
            return null;
        }
        Video video = new Video();
        video.setTitle(item.getElementsByTagName("title").item(0).getTextContent());
        video.setPath(((Element) content.item(0)).getAttribute("url"));
        return video;
    }
}
