/*
 * Builds a centered dialog around a content view held by a nested Builder, which sets the dialog's
 * size, style and touch-outside dismissal and also edits child views of that content view before
 * the dialog exists. The text, image, visibility and listener setters all look up children of the
 * content view by id, so one of the two content setters must be called first. create() picks a
 * constructor that copies the Builder fields. onCreate() later installs the content view and sizes
 * the window, treating a width or height of 0 as wrap content.
 */
package com.norvitor.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.StringUtils;

/**
 * Dialog whose content view is supplied through Builder and shown centered at the size set on
 * Builder, or its wrapped size when none is set, on a transparent window background.
 */
public class CustomDialog extends Dialog {

    /**
     * The view taken from the Builder; onCreate() installs it as the dialog's content, and
     * getContentView() returns it so callers can reach child views after creation.
     */
    private View contentView;

    private CustomDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.width = builder.width;
        this.height = builder.height;
        this.cancelable = builder.cancelable;
        this.contentView = builder.contentView;
    }

    private CustomDialog(Builder builder, int themeResId) {
        super(builder.context, themeResId);
        this.context = builder.context;
        this.width = builder.width;
        this.height = builder.height;
        this.cancelable = builder.cancelable;
        this.contentView = builder.contentView;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Runs when the dialog is first created, using the values copied from the Builder in create();
     * Builder changes made after create() don't reach the dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(contentView);
        // Only touch-outside dismissal follows the Builder flag, which defaults to false;
        // Dialog.setCancelable is not called here, so the back key keeps Dialog's default
        // behaviour.
        setCanceledOnTouchOutside(cancelable);

        Window window = this.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window's input-method handling follow its normal
        // focusability, which editable views in the content need to bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // With a transparent window background, only the content view's own background shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // Zero is the Builder's unset value: for example setWidthDp(280) gives a fixed pixel
        // width, while an untouched height of 0 becomes WRAP_CONTENT.
        params.width = width != 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height != 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

    }

    private Context context;
    private boolean cancelable;
    private int width;
    private int height;

    public static final class Builder {
        private Context context;
        private View contentView;

        private boolean cancelable;
        private int width;
        private int height;
        private int styleRes = -1;

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setStyle(int styleRes) {
            this.styleRes = styleRes;
            return this;
        }

        /**
         * Inflating with a null parent drops the layout root's layout_ attributes, so the dialog
         * size comes only from the Builder's width and height.
         */
        public Builder setContentView5(int layoutRes) {
            contentView = LayoutInflater.from(context).inflate(layoutRes,
                    null);
            return this;
        }

        public Builder setContentView4(View v) {
            contentView = v;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Takes a dimension resource id, not a size; getDimensionPixelOffset converts it to whole
         * pixels, truncating any fraction.
         */
        public Builder setWidthRes(int width) {
            this.width = context.getResources()
                    .getDimensionPixelOffset(width);
            return this;
        }

        /**
         * Stores the pixel value from FunctionUtil.dpToPx, while setWidth stores raw pixels
         * unchanged.
         */
        public Builder setWidthDp(int width) {
            this.width = FunctionUtil.dpToPx(context, width);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeightRes(int height) {
            this.height = context.getResources()
                    .getDimensionPixelOffset(height);
            return this;
        }

        public Builder setHeightDp(int height) {
            this.height = FunctionUtil.dpToPx(context, height);
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Needs the content view set first and a child with this id; the listener is attached at
         * build time, before the dialog is created.
         */
        public Builder setOnClickListener2(int id,
                                           View.OnClickListener listener) {
            contentView.findViewById(id).setOnClickListener(listener);
            return this;
        }

        /**
         * 设置背景图片
         */
        public Builder setImageBackgroundRes(int viewId, int imageResource) {
            ((ImageView) contentView.findViewById(viewId))
                    .setBackgroundResource(imageResource);
            return this;
        }

        public Builder setTextSize3(int id, int sp) {
            TextView textView = (TextView) contentView.findViewById(id);

            textView.setTextSize(sp);
            return this;
        }

        /**
         * Every text view except the default dialog title gets ScrollingMovementMethod, so a long
         * message scrolls inside a view of fixed height while the title stays static; setRichText
         * applies the same rule to styled text.
         */
        public Builder setText(int id, String value) {
            TextView textView = (TextView) contentView.findViewById(id);

            textView.setText(value);
            if (id != R.id.app_default_dialog_title_tv) {
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            return this;
        }

        public Builder setRichText(int id, Spanned value) {
            TextView textView = (TextView) contentView.findViewById(id);

            textView.setText(value);
            if (id != R.id.app_default_dialog_title_tv) {
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            return this;
        }

        public Builder setTextColor3(int id, int color) {
            ((TextView) contentView.findViewById(id)).setTextColor(color);
            return this;
        }

        /**
         * Glide loads the drawable at the given override size and center-crops it to fill that
         * box, with the load tied to the activity's lifecycle.
         */
        public Builder setImageResize(final Activity activity, int id, int imageResource,
                                      int imageWidth, int imageHeight) {
            ImageView iv = (ImageView) contentView.findViewById(id);

            ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                    .load(imageResource)
                    .override(imageWidth, imageHeight))
                    .centerCrop())
                    .into(iv);
            return this;
        }

        /**
         * When StringUtils.isNotEmpty rejects the URL nothing is loaded and the view keeps its
         * current image; otherwise the image is loaded at the override size without cropping.
         */
        public Builder setImageUrl(final Activity activity, int id, String imageUrl,
                                   int imageWidth, int imageHeight) {
            if ((StringUtils.isNotEmpty(imageUrl))) {
                ImageView iv = (ImageView) contentView.findViewById(id);
                ((RequestBuilder) Glide.with(activity)
                        .load(imageUrl)
                        .override(imageWidth, imageHeight))
                        .into(iv);
            }
            return this;
        }

        public Builder setOvalImageUrl(final Activity activity, int id, String imageUrl,
                                       int imageWidth, int imageHeight) {
            OvalImageView iv = (OvalImageView) contentView.findViewById(id);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    imageWidth, imageHeight);
            ((RequestBuilder) Glide.with(activity)
                    .load(imageUrl)
                    .override(imageWidth, imageHeight))
                    .into(iv);
            return this;
        }

        /**
         * DiskCacheStrategy.RESOURCE makes Glide keep the decoded result on disk for later loads.
         */
        public Builder setImage(final Activity activity, int id, int imageResource) {
            ImageView iv = (ImageView) contentView.findViewById(id);
            ((RequestBuilder) Glide.with(activity)
                    .load(imageResource)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(iv);
            return this;
        }

        public Builder setViewVisibility(int id, int visibility) {
            View view = contentView.findViewById(id);
            view.setVisibility(visibility);
            return this;
        }

        public Builder setViewBackgroundColor(int id, int color) {
            View view = contentView.findViewById(id);
            view.setBackgroundColor(color);
            return this;
        }

        /**
         * Fake bold draws the text thicker through the paint without switching to a bold typeface.
         */
        public Builder setTextBold(int id) {
            TextView textView = (TextView) contentView.findViewById(id);
            textView.getPaint().setFakeBoldText(true);
            return this;
        }

        /**
         * A styleRes of -1 means setStyle was never called, so the dialog uses Dialog's default
         * theme; any other value is passed on as the theme resource.
         */
        public CustomDialog create() {
            if (styleRes != -1) {
                return new CustomDialog(this, styleRes);
            } else {
                return new CustomDialog(this);
            }
        }
    }
}
