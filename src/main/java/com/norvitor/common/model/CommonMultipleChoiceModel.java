/*
 * A serializable choice entry with an id, a name and a selected flag. It also provides the
 * data-binding adapter "textChooseColor", which passes a TextView and a flag to a callback. The
 * callback lives in a static field, so setting it through any instance replaces it for all of
 * them, and the adapter does nothing until one is set.
 */
package com.norvitor.common.model;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.io.Serializable;

public class CommonMultipleChoiceModel implements Serializable {
    /**
     * Being static, this callback is not part of the serialized state of any instance.
     */
    private static OnTextChooseColor onTextChooseColor;
    private int id;
    private String name;
    private boolean isChoose;//当前是否选中

    @BindingAdapter(value = {"textChooseColor"})
    public static void setTextChooseColor(TextView v, boolean flag) {//TextView的自定义控件名称,参数
        if (onTextChooseColor != null) {
            onTextChooseColor.OnTextChooseColorListener(v, flag);
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OnTextChooseColor getOnTextChooseColor() {
        return onTextChooseColor;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnTextChooseColor(OnTextChooseColor onTextChooseColor) {
        CommonMultipleChoiceModel.onTextChooseColor = onTextChooseColor;
    }

    public interface OnTextChooseColor {
        void OnTextChooseColorListener(TextView view, boolean flag);
    }
}
