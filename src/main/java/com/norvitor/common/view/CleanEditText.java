/*
 * Text field that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties itself when a tap is released over that icon; it can also shake horizontally.
 * initAttributes reads the isShowDeleteImg attribute. When that is on, it hides the icon and
 * registers the field as its own focus and text listener, so onFocusChange and afterTextChanged
 * keep the icon's visibility in step through setClearIconVisible.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.norvitor.common.R;

public class CleanEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private static final boolean CLEAR_ENABLED = true;
    private Drawable clearIcon;
    private boolean focused;
    private boolean showDeleteIcon = true;

    public CleanEditText(Context context) {
        this(context, null);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * 初始化自定义属性并设置清除图标及焦点监听。
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.cleanEditText);
        showDeleteIcon = typedArray.getBoolean(R.styleable.cleanEditText_isShowDeleteImg, true);
        typedArray.recycle();

        // Index 2 is the right drawable. A drawable set in the layout is kept as the icon;
        // otherwise the default resource is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_jy_ic_shanchu_normal);
        }
        // Bounds must be set here because setClearIconVisible uses setCompoundDrawables, which
        // draws each drawable at its existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        // With the attribute off, no listeners are added, so the right drawable stays as first set
        // and a tap on it still clears the text.
        if (showDeleteIcon) {
            setClearIconVisible(false);
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
        }
    }

    /**
     * 创建水平抖动动画。
     *
     * @param counts 循环次数
     * @return 平移动画
     */
    public static Animation createShakeAnimation(int counts) {
        // The CycleInterpolator turns this 10-pixel move into counts back-and-forth swings of up
        // to 10 pixels either side over 1000ms, so shake's 5 gives one swing every 200ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * 文本变化后根据非空状态切换清除图标显隐。
     *
     * @param editable 可编辑文本
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Reacts only while focused; because the text is trimmed, whitespace-only text hides the
        // icon.
        if (focused) {
            setClearIconVisible(getText().toString().trim().length() > 0);
        }
    }

    /**
     * 触发输入框水平抖动动画。
     */
    public void shake() {
        this.startAnimation(createShakeAnimation(5));
    }

    /**
     * 焦点变化时根据输入内容切换清除图标显隐。
     *
     * @param view     目标视图
     * @param hasFocus 是否获得焦点
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            // On gaining focus the untrimmed length is checked, so spaces alone show the icon.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 处理右侧清除图标点击以清空内容。
     *
     * @param event 触摸事件
     * @return 事件是否被消耗
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (CLEAR_ENABLED && event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null) {
            // The hit area runs from where the right drawable region begins (the total right
            // padding includes the drawable and its padding) to the inner edge of the plain right
            // padding.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < ((getWidth() - getPaddingRight())));

            if (touchable) {
                // Clearing fires afterTextChanged, which hides the icon while focused. The event
                // still goes to super, so normal cursor and focus handling runs.
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显隐。
     *
     * @param visible 是否可见
     */
    public void setClearIconVisible(boolean visible) {
        // The other three drawables are read back and passed through unchanged.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
