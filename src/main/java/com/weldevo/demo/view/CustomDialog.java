/*
 * Dialog built through its nested Builder, which collects a context, a content view, sizes,
 * touch-outside behaviour and an optional theme. The Builder can also style views inside the
 * content view before the dialog exists. create() picks the themed constructor when a style was
 * set, and both constructors copy the builder's fields. In onCreate the dialog installs the
 * content view, applies the touch-outside setting, and makes its window transparent, centred and
 * wrap-content. The content view must be set on the builder before any of the view-editing builder
 * methods, because they look up ids inside it.
 */
package com.weldevo.demo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.dialog.DialogUtils;

public class CustomDialog extends Dialog {

    private View contentView;//自定义布局
    private Context context;
    private int width;//宽
    private int height;//高
    private boolean canceledOnTouchOutside;
    /**
     * Used when no style was set, so the dialog takes the context's default dialog theme.
     */
    private CustomDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.width = builder.width;
        this.height = builder.height;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.contentView = builder.contentView;
    }

    private CustomDialog(Builder builder, int style) {
        super(builder.context, style);
        this.context = builder.context;
        this.width = builder.width;
        this.height = builder.height;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.contentView = builder.contentView;
    }

    public View getContentView(){
        return contentView;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the same view object the builder edited, so changes made through the builder
        // are kept.
        setContentView(contentView);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in the dialog, such as text inputs, work with
        // the soft keyboard. The transparent background then leaves only the content view's own
        // background visible.
        Window window = getWindow();
        //设置window属性
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The window size follows the content view's measured size.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public final static class Builder {
        private Context context;
        private int width;//宽
        private int height;//高
        private boolean canceledOnTouchOutside;
        private View contentView;//自定义布局
        /**
         * -1 means no theme; any other value, including 0, goes to the themed constructor.
         */
        private int style  = -1;//主题

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes raw pixels. setWidth2 takes a dimension resource id and setWidth1 a dp value, and
         * whichever is called last wins.
         */
        public Builder setWidth(int val) {
            this.width = val;
            return this;
        }

        public Builder setWidth2(int val){
            this.width = context.getResources().getDimensionPixelOffset(val);
            return this;
        }

        public Builder setWidth1(int val){
            this.width = DialogUtils.dpToPx(context,val);
            return this;
        }
        /**
         * Same three forms as the width setters: pixels here, a dimension resource id in
         * setHeight2, and dp in setHeight1.
         */
        public Builder setHeight(int val) {
            this.height = val;
            return this;
        }

        public Builder setHeight2(int val){
            this.height = context.getResources().getDimensionPixelOffset(val);
            return this;
        }

        public Builder setHeight1(int val){
            this.height = DialogUtils.dpToPx(context,val);
            return this;
        }
        /**
         * 点击空白处是否消失
         */
        public Builder setCanceledOnTouchOutside2(boolean val) {
            this.canceledOnTouchOutside = val;
            return this;
        }

        public Builder setContentView2(View view) {
            this.contentView = view;
            return this;
        }
        /**
         * Inflated with no parent, so layout_ attributes on the layout's root are ignored; this
         * replaces any view set earlier.
         */
        public Builder setContentView3(int resView) {
            this.contentView = LayoutInflater.from(context).inflate(resView,null);
            return this;
        }
        public Builder setStyle(int val) {
            style = val;
            return this;
        }
        /**
         * This and the following view helpers act on the current content view at once, so a
         * content view must be set first. The id must name a TextView, or the cast fails.
         */
        public Builder setSpannedText(int viewId, Spanned sp){
            ((TextView)contentView.findViewById(viewId)).setText(sp);
            return this;
        }
        public Builder setText2(int viewId, String text){
            ((TextView)contentView.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder setTextColor2(int viewId, int textColor){
            ((TextView)contentView.findViewById(viewId)).setTextColor(textColor);
            return this;
        }

        /**
         * TextView.setTextSize(float) reads the value as scaled pixels (sp).
         */
        public Builder setTextSize2(int viewId, int textSize){
            ((TextView)contentView.findViewById(viewId)).setTextSize(textSize);
            return this;
        }
        public Builder setViewBackgroundColor(int viewId, int textColor){
            contentView.findViewById(viewId).setBackgroundColor(textColor);
            return this;
        }
        /**
         * The id must name an ImageView; the resource becomes its background, not its image.
         */
        public Builder setImageBackground(int viewId, int background){
            ((ImageView)contentView.findViewById(viewId)).setBackgroundResource(background);
            return this;
        }

        /**
         * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
         */
        public Builder setViewVisibility(int viewId, int visibility){
            contentView.findViewById(viewId).setVisibility(visibility);
            return this;
        }

        /**
         * Builds a new dialog on each call, and every such dialog shares the same content view
         * object.
         */
        public CustomDialog create(){
            if (style!=-1){
                return new CustomDialog(this,style);
            }
            return new CustomDialog(this);
        }

        public Builder setViewClickListener(int viewId, View.OnClickListener listener){
            contentView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        /**
         * Fake bold draws synthetic bold strokes, so it works even when the font has no bold face.
         */
        public Builder setTextBold(int viewId){
            TextPaint tp = ((TextView)contentView.findViewById(viewId)).getPaint();
            tp.setFakeBoldText(true);
            return this;
        }
    }
}
