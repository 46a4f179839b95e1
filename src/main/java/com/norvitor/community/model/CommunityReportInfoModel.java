/*
 * Holds one place report as thirteen plain fields, each with a getter and a setter that do nothing
 * beyond reading or writing that field. No value is checked and no two fields are kept in step.
 * Because every field is an int or a String, a whole instance can be written out with Java
 * serialization.
 */
package com.norvitor.community.model;

import java.io.Serializable;

/**
 * A place report (v1/evaluations/info, also the share answer). The two point prices are not
 * part of the answer: the report screen fills them from v1/places/evaluation/price (type 1 and 2).
 * The signed-in user's stored info is read into this class only for its email. The share answer
 * carries the share token.
 */
public class CommunityReportInfoModel implements Serializable {
    /**
     * The int fields read 0 until they are set, so an unset id, status, type, place_id or
     * share_times looks the same as a real 0.
     */
    private int id;
    private String name;
    private String address;
    private String image;
    private String email;
    private int status;
    private int type;
    /**
     * The deadline stays a String, and nothing in this class parses it, so its format is whatever
     * was stored.
     */
    private String deadline;
    /**
     * Underscored names such as place_id carry into the accessors (getPlace_id), so renaming the
     * field also means renaming its getter and setter.
     */
    private int place_id;
    private int share_times;
    /**
     * Both point prices are Strings, so a reader must parse them before doing any arithmetic, and
     * they stay null until set.
     */
    private String typeOnePoint;
    private String typeTwoPoint;
    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getPlace_id() {
        return place_id;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public int getShare_times() {
        return share_times;
    }

    public void setShare_times(int share_times) {
        this.share_times = share_times;
    }

    public String getTypeOnePoint() {
        return typeOnePoint;
    }

    public void setTypeOnePoint(String typeOnePoint) {
        this.typeOnePoint = typeOnePoint;
    }

    public String getTypeTwoPoint() {
        return typeTwoPoint;
    }

    public void setTypeTwoPoint(String typeTwoPoint) {
        this.typeTwoPoint = typeTwoPoint;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
