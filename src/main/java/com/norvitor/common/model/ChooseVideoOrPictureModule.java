/*
 * Serializable holder for picker limits and upload settings; each setter stores its value as given
 * and each getter returns it, with no checks or conversions. accept has a getter but no setter, so
 * from outside it can only be read.
 */
package com.norvitor.common.model;

import java.io.Serializable;

/**
 * Options for picking photos or videos and uploading them: accepted types, limits and the upload target.
 */
public class ChooseVideoOrPictureModule implements Serializable {
    private String accept;
    private String domain;
    /**
     * maxCount reads 0 when never set, and nothing in this class enforces it.
     */
    private int maxCount;
    /**
     * maxSize is a long while size is text; they are separate fields, and neither is derived from
     * the other.
     */
    private long maxSize;
    private String name;
    private String bucket;
    private String token;
    private String size;
    private String url;
    private String path;

    public String getAccept() {
        return accept;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
