package com.norvitor.community.model;

import java.io.Serializable;

/**
 * Answer of buying a report (v1/evaluations/store): the new report id on success; with error -101
 * (points not enough) the user's points, with -96 the admin and mobile to contact.
 */
public class CommunityReportStoreModel implements Serializable {
    private int id;
    private String point;
    private String admin;
    private String mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
