/*
 * Serializable set of upload limit values: four ints named limitTime, limitNum, ceilingTime and
 * meter, plus a list of message strings. Getters and setters do no validation, so zero or negative
 * values pass through. The messages list is kept by reference, so changes the caller makes after
 * setMessages show through getMessages.
 */
package app.data.model;

import java.io.Serializable;
import java.util.List;

public class UploadLimit implements Serializable {
    private int limitTime;
    private int limitNum;
    private int ceilingTime;
    private int meter;
    private List<String> messages;

    public int getCeilingTime() {
        return ceilingTime;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public List<String> getMessages() {
        return messages;
    }

    public int getMeter() {
        return meter;
    }

    public void setCeilingTime(int ceilingTime) {
        this.ceilingTime = ceilingTime;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setMeter(int meter) {
        this.meter = meter;
    }
}
