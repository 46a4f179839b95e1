/*
 * Serializable container that groups case-review items: two lists, cases and comments, plus one
 * order item, all of type CommunityReportCaseReviewItemModel. Getters return the stored
 * references, so changing a returned list changes this object's content, and any of the three is
 * null until set.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityReportCaseReviewModel implements Serializable {
    private List<CommunityReportCaseReviewItemModel> cases;

    private List<CommunityReportCaseReviewItemModel> comments;

    private CommunityReportCaseReviewItemModel order;

    public List<CommunityReportCaseReviewItemModel> getCases() {
        return cases;
    }

    public List<CommunityReportCaseReviewItemModel> getComments() {
        return comments;
    }

    public CommunityReportCaseReviewItemModel getOrder() {
        return order;
    }

    public void setCases(List<CommunityReportCaseReviewItemModel> cases) {
        this.cases = cases;
    }

    public void setComments(List<CommunityReportCaseReviewItemModel> comments) {
        this.comments = comments;
    }

    public void setOrder(CommunityReportCaseReviewItemModel order) {
        this.order = order;
    }
}
