/*
 * Plain record that Gson reads and writes: DeviceInfo turns the stored event list into these and
 * saves the unsent rest back. Each field name is therefore also its JSON key, and renaming one
 * changes both the stored and the uploaded format.
 */
package app.tracking;

import java.io.Serializable;
import java.util.Map;

/**
 * One tracked event as it is stored and sent: a click has an event_id, any other event an et
 * (PageEventType id); msg holds its properties.
 */
public class EventInfo implements Serializable {
    private String event_id;
    private String et;
    private Map msg;
    /**
     * Milliseconds since the epoch at the moment EventRecorder built the event.
     */
    private long time;
    private String trace_id;
    /**
     * EventRecorder copies these two from the user_id and tenant_id entries of msg, as strings.
     * They stay null when msg lacks them.
     */
    private String user_id;
    private String tenant_id;

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public Map getMsg() {
        return msg;
    }

    public void setMsg(Map msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }
}
