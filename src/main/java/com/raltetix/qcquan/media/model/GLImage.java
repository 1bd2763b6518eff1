package com.raltetix.qcquan.media.model;

import java.io.Serializable;

/**
 * A picked or captured picture or video, by file path.
 */
public class GLImage implements Serializable {
    /**
     * Serializable so lists of items can travel in Intent extras.
     */
    private final String path;

    public GLImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
