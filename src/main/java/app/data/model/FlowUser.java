package app.data.model;

import java.io.Serializable;

/**
 * A user of the tenant as the flow screens show it: a booth manager found by the user search, or
 * an entry of a booth's permissions (event names what the user may do there, e.g.
 * "flow:setStoreManager").
 */
public class FlowUser implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private String event;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEvent() {
        return event;
    }
}
