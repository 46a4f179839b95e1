/*
 * Holds one detected face: its rectangle plus integer sex, age, liveness and color values and an
 * optional name, all readable and replaceable through getters and setters.
 */
package app.face.vision;

import android.graphics.Rect;

public class FaceInfo {
    private Rect rect;
    private int sex;
    private int age;
    private int liveness;
    private int color;
    /**
     * The null default is always overwritten by the constructor, so name is null only when null is
     * passed in or set later.
     */
    private String name = null;

    /**
     * The Rect is kept as given, not copied, so changing the caller's Rect afterwards also moves
     * this face's rectangle.
     */
    public FaceInfo(Rect rect, int sex, int age, int liveness, int color, String name) {
        this.rect = rect;
        this.sex = sex;
        this.age = age;
        this.liveness =liveness;
        this.color = color;
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public int getColor() {
        return color;
    }

    public int getLiveness() {
        return liveness;
    }

    public String getName() {
        return name;
    }

    public Rect getRect() {
        return rect;
    }

    public int getSex() {
        return sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLiveness(int liveness) {
        this.liveness = liveness;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
