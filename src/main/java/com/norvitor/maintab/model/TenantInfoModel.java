/*
 * Carries two string values for a tenant, a logo and an app background URI, with plain getters and
 * setters and no validation.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class TenantInfoModel implements Serializable {
    private String logo;
    /**
     * Stored as given; nothing here checks that the text is a well-formed URI.
     */
    private String appBackgroundUri;

    public String getAppBackgroundUri() {
        return appBackgroundUri;
    }

    public String getLogo() {
        return logo;
    }

    public void setAppBackgroundUri(String appBackgroundUri) {
        this.appBackgroundUri = appBackgroundUri;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
