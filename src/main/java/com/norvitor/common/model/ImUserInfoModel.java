package com.norvitor.common.model;

import java.io.Serializable;

/**
 * Instant-messaging info of the other party of a message.
 */
public class ImUserInfoModel implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
