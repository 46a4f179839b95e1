/*
 * Gathers the parameters handed to a web view screen: a location as latitude, longitude and radius
 * strings, ids for a relation, project and report, an index, a status, a new-or-edit flag and an
 * arbitrary report payload. Fields are independent, and unset ints default to 0.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class WebViewParamsModel implements Serializable {
    /**
     * Coordinates are kept as text and never parsed here, so malformed numbers pass through
     * unchecked.
     */
    private String lng;
    private String lat;
    private int index;
    private int relationType;
    private String relationName;
    /**
     * Accessed through isNewCreate and setNewCreate, following the JavaBeans naming for a boolean
     * property.
     */
    private boolean isNewCreate; //是新建还是编辑
    private int relationId;
    private int projectId;
    private int reportId;
    private int reportProjectId;
    /**
     * Kept as a string like lat and lng, with no unit or range check.
     */
    private String radius;
    /**
     * Typed as Object, so any payload fits; serializing this model with Java serialization throws
     * NotSerializableException unless the stored object is itself serializable.
     */
    private Object reportData;

    public Object getReportData() {
        return reportData;
    }

    public void setReportData(Object reportData) {
        this.reportData = reportData;
    }

    public int getReportProjectId() {
        return reportProjectId;
    }

    public void setReportProjectId(int reportProjectId) {
        this.reportProjectId = reportProjectId;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getIndex() {
        return index;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getRadius() {
        return radius;
    }

    public int getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public int getRelationType() {
        return relationType;
    }

    public boolean isNewCreate() {
        return isNewCreate;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setNewCreate(boolean newCreate) {
        isNewCreate = newCreate;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * Declared after the other accessors but behaves like every other int field, defaulting to 0.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
