/*
 * Builds feed URLs for video searches, paged searches and playlists by joining query values into
 * fixed address templates.
 */
package com.evbevex.javafiles;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlFormatter {
	
	public static String buildUrlForSearchString(String textToSearch){
		
		String searchString = null;
		
		try {
			// Encodes the query for a URL, so spaces become plus signs; should the charset be
			// unsupported, the raw text is used instead.
			searchString = URLEncoder.encode(textToSearch, "utf-8");
		} catch (UnsupportedEncodingException e) {
			searchString = textToSearch;
		}
		
		String url = "http://gdata.youtube.com/feeds/api/videos?q="
                + searchString + "&max-results=10&v=2";

		return url;
	}
	
	
	public static String buildUrlForLoadMoreSearchString(String textToSearch, String startIndex){
		
		String searchString = null;
		
		try {
			searchString = URLEncoder.encode(textToSearch, "utf-8");
		} catch (UnsupportedEncodingException e) {
			searchString = textToSearch;
		}
		
		String url = "http://gdata.youtube.com/feeds/api/videos?q="
                + searchString + "&max-results=10&start-index="
                + startIndex + "&v=2";

		return url;
	}
	
	
	
	public static String buildUrlForYoutubePlaylistFeed(String id){
		// The id goes in unencoded; this feed asks for up to 50 entries instead of 10.
		String url = "http://gdata.youtube.com/feeds/api/playlists/" + id +"?v=2&max-results=50";
		
		return url;
	}

}
