/*
 * Serializable holder for the phone screen state: lock-screen type, sleep flag, wake timestamp and
 * a Gaussian blur flag.
 */
package app.data.model;

import java.io.Serializable;

/**
 * 手机屏幕状态
 */

public class ScreenState implements Serializable {

    /**
     * 当前手机屏幕处于锁屏 1是  0不是
     */
    private Integer type;
    /**
     * 屏幕是否休眠
     */
    private Boolean isSleep=false;

    /**
     * 苏醒后的时间
     */
    private long awakeTimestamp;

    /**
     * Resets all four fields to the values a new instance has, with type set back to null, so
     * after clearing the lock state reads as neither 1 nor 0.
     */
    public void clear() {
        type = null;
        isSleep=false;
        awakeTimestamp = 0;
        isGaussianBlur=false;
    }

    public long getAwakeTimestamp() {
        return awakeTimestamp;
    }

    /**
     * Getter for the isSleep field under the name getSleep; it returns a Boolean, which setSleep
     * can set to null.
     */
    public Boolean getSleep() {
        return isSleep;
    }

    public Integer getType() {
        return type;
    }

    public boolean isGaussianBlur() {
        return isGaussianBlur;
    }

    private boolean isGaussianBlur;

    public void setAwakeTimestamp(long awakeTimestamp) {
        this.awakeTimestamp = awakeTimestamp;
    }

    public void setGaussianBlur(boolean gaussianBlur) {
        isGaussianBlur = gaussianBlur;
    }

    public void setSleep(Boolean sleep) {
        isSleep = sleep;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
