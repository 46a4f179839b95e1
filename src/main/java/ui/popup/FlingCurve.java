/*
 * Converts between a fling velocity and the distance it covers, with the scale set by the platform
 * scroll friction and screen density. flingDistance and flingVelocity invert each other up to int
 * truncation. Each construction overwrites the shared static scale for all instances.
 */
package ui.popup;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * 惯性滑动计算：根据速度求滑动距离，或根据距离反推速度
 */
public class FlingCurve {
    /**
     * Called D below, about 2.358, so flingDistance raises to the power D/(D-1), about 1.736.
     */
    private static float decelerationExponent = (float) (Math.log(0.78) / Math.log(0.9));
    private static float scrollFriction = ViewConfiguration.getScrollFriction();
    /**
     * Static, yet set by every constructor; until one runs it is zero and the divisions below
     * yield infinity.
     */
    private static float physicalScale=0.0f;


    private double logOfVelocity(int velocity) {
        return Math.log(Math.abs(velocity) * 0.35f / (scrollFriction * physicalScale));
    }

    /**
     * Computes S times (|v|·0.35/S) raised to D/(D-1), with S the friction times the scale; when
     * |v|·0.35 equals S the result is S, and a velocity of 0 gives 0.
     */
    public double flingDistance(int velocity) {
        double l = logOfVelocity(velocity);
        double k = decelerationExponent / (decelerationExponent - 1.0);
        // 影响距离的变量只和速度值以及底层物理属性有关
        return Math.exp(k * l) * (scrollFriction * physicalScale);
    }

    private double logFromDistance(double distance) {
        return (decelerationExponent - 1.0) * Math.log(distance / (scrollFriction*physicalScale)) / decelerationExponent;
    }

    /**
     * Reverses flingDistance: the distance is divided by S, raised to (D-1)/D, multiplied by
     * S/0.35, then truncated and made non-negative.
     */
    public int flingVelocity(double distance) {
        double v = Math.exp(logFromDistance(distance)) * scrollFriction * physicalScale / 0.35f;
        return Math.abs((int) v);
    }


    public FlingCurve(Context context) {
        physicalScale = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
    }
}
