/*
 * Serializable data holder for one set of evaluation scores: four score values kept as strings,
 * plus integer id, status and type. Nothing here computes or checks a score. The getters and
 * setters only store and return the fields, and CommunityInfoModel holds one instance as its
 * evaluation.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class CommunityEvaluationModel implements Serializable {
    private String area_evaluation;
    /**
     * All four scores are text, so code doing arithmetic or ordering must parse them first;
     * compared as strings, "9.5" sorts after "10".
     */
    private String circle_flow_score;
    private String comprehensive_score;
    /**
     * Unlike the scores, the three int fields read 0 when never set, not null.
     */
    private int id;
    private String order_score;
    private String poi_flow_score;
    private int status;
    private int type;

    public String getArea_evaluation() {
        return area_evaluation;
    }

    public String getCircle_flow_score() {
        return circle_flow_score;
    }

    public String getComprehensive_score() {
        return comprehensive_score;
    }

    public int getId() {
        return id;
    }

    public String getOrder_score() {
        return order_score;
    }

    public String getPoi_flow_score() {
        return poi_flow_score;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setArea_evaluation(String area_evaluation) {
        this.area_evaluation = area_evaluation;
    }

    public void setCircle_flow_score(String circle_flow_score) {
        this.circle_flow_score = circle_flow_score;
    }

    public void setComprehensive_score(String comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_score(String order_score) {
        this.order_score = order_score;
    }

    public void setPoi_flow_score(String poi_flow_score) {
        this.poi_flow_score = poi_flow_score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
