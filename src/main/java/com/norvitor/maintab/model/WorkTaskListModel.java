/*
 * Describes one entry of a work task list: a background URL, a name and a label, plus counters for
 * assignee, approval, approval copy, chance point, closed, creator, flow and report items, and a
 * separate overall count. Every value is stored as given, and nothing keeps the counters
 * consistent with each other.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class WorkTaskListModel implements Serializable {
    /**
     * name : string
     * label : string
     */
    private String bg_url;
    private String name;
    private String label;
    /**
     * These counters default to 0 and accept any int, including negatives.
     */
    private int assigneeCount;
    /**
     * count is its own field and is never computed from the other counters, so it can differ from
     * their sum.
     */
    private int count;
    private int approvalCount;
    private int chancePointCount;
    /**
     * Separate from approvalCount; updating one does not change the other.
     */
    private int approvalCcCount;
    private int closeCount;
    private int creatorCount;
    private int flowCount;
    private int reportCount;

    public int getApprovalCcCount() {
        return approvalCcCount;
    }

    public int getApprovalCount() {
        return approvalCount;
    }

    public int getAssigneeCount() {
        return assigneeCount;
    }

    /**
     * Returns the background URL string unchanged, or null if never set.
     */
    public String getBg_url() {
        return bg_url;
    }

    public int getChancePointCount() {
        return chancePointCount;
    }

    public int getCloseCount() {
        return closeCount;
    }

    /**
     * Returns only what setCount stored, not a total of the category counters.
     */
    public int getCount() {
        return count;
    }

    public int getCreatorCount() {
        return creatorCount;
    }

    public int getFlowCount() {
        return flowCount;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public int getReportCount() {
        return reportCount;
    }

    public void setApprovalCcCount(int approvalCcCount) {
        this.approvalCcCount = approvalCcCount;
    }

    public void setApprovalCount(int approvalCount) {
        this.approvalCount = approvalCount;
    }

    public void setAssigneeCount(int assigneeCount) {
        this.assigneeCount = assigneeCount;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setChancePointCount(int chancePointCount) {
        this.chancePointCount = chancePointCount;
    }

    public void setCloseCount(int closeCount) {
        this.closeCount = closeCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreatorCount(int creatorCount) {
        this.creatorCount = creatorCount;
    }

    public void setFlowCount(int flowCount) {
        this.flowCount = flowCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }
}
