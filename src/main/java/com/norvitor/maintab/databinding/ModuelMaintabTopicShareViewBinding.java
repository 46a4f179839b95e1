/*
 * Gives typed access to the views of the moduel_maintab_topic_share_view layout: five image views
 * named 0 to 4 and three linear layouts. It exposes the same static entry points as the other
 * bindings. inflateDefault inflates without a parent, inflateAttached inflates under a given
 * parent and may attach to it, and bindRoot wraps a root that is already inflated. Each uses
 * DataBindingUtil's default component and forwards to a deprecated variant, which reaches
 * ViewDataBinding with this layout's id.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuelMaintabTopicShareViewBinding extends ViewDataBinding {
    @NonNull
    
    public final ImageView topicImage0;

    @NonNull
    
    public final ImageView topicImage1;

    @NonNull
    
    public final ImageView topicImage2;

    @NonNull
    
    public final ImageView topicImage3;

    @NonNull
    
    public final ImageView topicImage4;

    @NonNull
    
    public final LinearLayout imageSize2Layout;

    @NonNull
    
    public final LinearLayout imageSize4Layout;

    @NonNull
    
    public final LinearLayout itemImageLayout;

    /**
     * Each argument is stored in the field at the same position: the five images in order into
     * topicImage0 to topicImage4, then the three layouts. A caller passing views in another order
     * would fill the wrong fields.
     */
    public ModuelMaintabTopicShareViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgTopicItem0, ImageView imgTopicItem1,
        ImageView imgTopicItem2, ImageView imgTopicItem3, ImageView imgTopicItem4,
        LinearLayout llTopicImageSize2, LinearLayout llTopicImageSize4, LinearLayout rlTopicItemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicImage0 = imgTopicItem0;
        this.topicImage1 = imgTopicItem1;
        this.topicImage2 = imgTopicItem2;
        this.topicImage3 = imgTopicItem3;
        this.topicImage4 = imgTopicItem4;
        this.imageSize2Layout = llTopicImageSize2;
        this.imageSize4Layout = llTopicImageSize4;
        this.itemImageLayout = rlTopicItemImage;
    }

    @NonNull
    public static ModuelMaintabTopicShareViewBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuelMaintabTopicShareViewBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ModuelMaintabTopicShareViewBinding bindRoot(@NonNull View root) {
        return bindRootWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuelMaintabTopicShareViewBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every factory ends here or in the attached variant with the same layout id.
        // ViewDataBinding uses that id to build the matching concrete binding.
        return (ModuelMaintabTopicShareViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.moduel_maintab_topic_share_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ModuelMaintabTopicShareViewBinding inflateAttachedWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        // With attachToParent true the root is added to parent. With false, parent only supplies
        // layout params.
        return (ModuelMaintabTopicShareViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.moduel_maintab_topic_share_view, parent, attachToParent, component);
    }

    @Deprecated
    public static ModuelMaintabTopicShareViewBinding bindRootWithComponent(@NonNull View root,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout and returns its binding cast to this
        // type.
        return (ModuelMaintabTopicShareViewBinding)bind(component, root, R.layout.moduel_maintab_topic_share_view);
    }
}
