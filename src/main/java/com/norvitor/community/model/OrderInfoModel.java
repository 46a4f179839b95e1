/*
 * Serializable record of an order's identifiers and state: order id and number, payment ids, a
 * serial number, an auth code and an int status. It only stores values. The int fields cannot tell
 * unset from 0, and the string fields are null until set.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class OrderInfoModel implements Serializable {

    private String auth_code;
    private int order_id;
    /**
     * order_num is a string kept apart from the int order_id; neither is derived from the other
     * here.
     */
    private String order_num;
    private int order_payment_id;
    private int payment_id;
    private String serial_num;
    /**
     * status is a bare int with no named constants in this class, so its meaning comes from
     * whatever code writes it.
     */
    private int status;

    public String getAuth_code() {
        return auth_code;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public int getOrder_payment_id() {
        return order_payment_id;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public int getStatus() {
        return status;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setOrder_payment_id(int order_payment_id) {
        this.order_payment_id = order_payment_id;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
