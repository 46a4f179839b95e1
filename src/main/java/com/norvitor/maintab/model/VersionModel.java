/*
 * Describes an app version record with an id, download URL, feature text, platform name, a
 * force-update flag kept as an int, and a version number string.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class VersionModel implements Serializable {
    private int versionId;
    private String url;
    private String feature;
    private String platform;
    /**
     * Stored as an int rather than a boolean and defaults to 0 when unset; this class gives no
     * meaning to any particular value.
     */
    private int forceUpdate;
    /**
     * No getter or setter exists for num, so code outside the class cannot read or set it.
     */
    private String num;//版本号

    public String getFeature() {
        return feature;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }
}
