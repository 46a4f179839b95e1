/*
 * Holds an angle, a color and a string for one chart entry, and unlike the other models here it is
 * not Serializable.
 */
package com.norvitor.common.model;

public class PieChartModel {
    /**
     * The fields are boxed and start as null, so unboxing an unset angle or color into a float or
     * int throws NullPointerException.
     */
    private Float angle;
    private Integer color;
    private String valuer;

    public Float getAngle() {
        return angle;
    }

    public Integer getColor() {
        return color;
    }

    public String getValuer() {
        return valuer;
    }

    public void setAngle(Float angle) {
        this.angle = angle;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setValuer(String valuer) {
        this.valuer = valuer;
    }
}
