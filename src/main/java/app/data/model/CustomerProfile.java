package app.data.model;

import java.io.Serializable;

/**
 * One row of a store's durations table (stay lengths) or attentions table (interest shown), per
 * area or shelf name. Values come formatted from the server.
 */
public class CustomerProfile implements Serializable {
    private String name;
    private String duration;
    private String durationAvg;
    private String flowDurationCount;
    private String flowGeCount;
    private String flowLeCount;
    private String interest;
    private String notice;
    private String personTime;
    private String tendToBuy;

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationAvg() {
        return durationAvg;
    }

    public String getFlowDurationCount() {
        return flowDurationCount;
    }

    public String getFlowGeCount() {
        return flowGeCount;
    }

    public String getFlowLeCount() {
        return flowLeCount;
    }

    public String getInterest() {
        return interest;
    }

    public String getNotice() {
        return notice;
    }

    public String getPersonTime() {
        return personTime;
    }

    public String getTendToBuy() {
        return tendToBuy;
    }
}
