/*
 * Shows a modal loading indicator. Builder inflates the dialog_loading layout up front and lets
 * the caller set the message, outside-touch cancelling and theme; create then passes that state to
 * one of two constructors. onCreate installs the view and the cancel flag, focus changes start the
 * frame animation behind the loading image, and onStop stops it.
 */
package com.norvitor.httplibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvitor.httplibrary.R;

public class CustomLoadingDialog extends Dialog {
    private View contentView;
    private boolean cancelableOnTouchOutside;

    /**
     * Reached from create only when a theme id has been set.
     */
    private CustomLoadingDialog(Builder builder, int themeResId) {
        super(builder.context,themeResId);
        contentView = Builder.getContentView(builder);
        cancelableOnTouchOutside = Builder.isCancelableOnTouchOutside(builder);
    }
    public CustomLoadingDialog(Builder builder) {
        super(builder.context);
        contentView = Builder.getContentView(builder);
        cancelableOnTouchOutside = Builder.isCancelableOnTouchOutside(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain and loss, so start is called again each time. The loading image
        // must exist and have an AnimationDrawable background, or the null from findViewById or
        // the cast throws.
        if(contentView==null)
            return;
        ImageView imageView = (ImageView) contentView.findViewById(R.id.iv_loading_img);
        animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }
    private AnimationDrawable animationDrawable;
    @Override
    public void onStop() {
        super.onStop();
        // Still null if the window never had a focus change before stopping.
        if(animationDrawable!=null) {
            animationDrawable.stop();
        }
    }

    public static final class Builder{
        public Context context;
        private View contentView;
        private boolean cancelableOnTouchOutside;
        /**
         * A value of -1 marks that no theme was set, and create then uses the constructor without
         * a theme.
         */
        private int themeResId = -1;
        public Builder(Context context) {
            this.context = context;
            // Inflated at once with no parent, so setMessage can change the text before the dialog
            // exists.
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        }
        public Builder setMessage(String notifyInfo) {
            TextView tvMsg = (TextView) contentView.findViewById(R.id.tv_loading_msg);
            if (tvMsg != null) {
                tvMsg.setText(notifyInfo);
            }
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public CustomLoadingDialog create() {
            if (themeResId != -1) {
                return new CustomLoadingDialog(this, themeResId);
            } else {
                return new CustomLoadingDialog(this);
            }
        }
        public static View getContentView(Builder builder) {
            return builder.contentView;
        }
        public static boolean isCancelableOnTouchOutside(Builder builder) {
            return builder.cancelableOnTouchOutside;
        }
    }
}
