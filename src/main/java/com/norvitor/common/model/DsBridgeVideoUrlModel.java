/*
 * Pairs one CommunityVideoUrlModel held as current with a list of CommunityVideoUrlModel entries
 * and a name, as a serializable bean. Nothing in the class requires current to be one of the
 * entries in videos.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class DsBridgeVideoUrlModel implements Serializable {
    private CommunityVideoUrlModel current;
    private String name;
    /**
     * The list is kept by reference and starts as null, not as an empty list.
     */
    private List<CommunityVideoUrlModel> videos;

    public CommunityVideoUrlModel getCurrent() {
        return current;
    }

    public String getName() {
        return name;
    }

    public List<CommunityVideoUrlModel> getVideos() {
        return videos;
    }

    public void setCurrent(CommunityVideoUrlModel current) {
        this.current = current;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideos(List<CommunityVideoUrlModel> videos) {
        this.videos = videos;
    }
}
