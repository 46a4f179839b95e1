/*
 * Holds four independent pending counters for approvals, tasks, flow approvals and report
 * approvals, set and read one by one with no total or cross-check.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class WorkPendingCountModel implements Serializable {
    /**
     * Mixes snake_case and camelCase names, so the accessor names differ in style;
     * approval_pending_count and flowApproveCount are separate numbers.
     */
    private int approval_pending_count;
    private int task_pending_count;
    private int flowApproveCount;
    private int reportApproveCount;

    public int getApproval_pending_count() {
        return approval_pending_count;
    }

    public int getFlowApproveCount() {
        return flowApproveCount;
    }

    public int getReportApproveCount() {
        return reportApproveCount;
    }

    /**
     * Returns 0 when never set; no setter rejects negative values.
     */
    public int getTask_pending_count() {
        return task_pending_count;
    }

    public void setApproval_pending_count(int approval_pending_count) {
        this.approval_pending_count = approval_pending_count;
    }

    public void setFlowApproveCount(int flowApproveCount) {
        this.flowApproveCount = flowApproveCount;
    }

    public void setReportApproveCount(int reportApproveCount) {
        this.reportApproveCount = reportApproveCount;
    }

    public void setTask_pending_count(int task_pending_count) {
        this.task_pending_count = task_pending_count;
    }
}
