package com.evbevex.javafiles;

/**
 * The Class Video.
 */
public class Video {

    /** The id. */
    private String id;

    /** The title. */
    private String title;

    /** The path. */
    private String path;

    /** The id. */
    public String getId() {
        // A plain holder; any field may be null, e.g. the id of feed videos, which is never set.
        return id;
    }

    /** Sets the id. */
    public void setId(String id) {
        this.id = id;
    }

    /** The title. */
    public String getTitle() {
        return title;
    }

    /** Sets the title. */
    public void setTitle(String title) {
        this.title = title;
    }

    /** The path. */
    public String getPath() {
        return path;
    }

    /** Sets the path. */
    public void setPath(String path) {
        this.path = path;
    }
}
