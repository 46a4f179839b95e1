/*
 * Declares the binding for the message list item layout: typed references to its twelve views and
 * one bindable MessageModel. The views include a SwipeMenuLayout, an image, several conversation
 * text views and a delete TextView. Static factories inflate the layout or bind an existing view
 * of it. The one-argument versions forward DataBindingUtil.getDefaultComponent() to the
 * component-taking versions, which call ViewDataBinding.inflateInternal or bind with the layout id
 * and cast the result. Setting the model is left abstract in setMessageModel.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.SwipeMenuLayout;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.MessageModel;

public abstract class ModuleRecycleItemFragmentMessageBinding extends ViewDataBinding {
    /**
     * Current message model. Writing the field directly skips setMessageModel and whatever refresh
     * a subclass does there.
     */
    @Bindable
    public MessageModel messageModel;
    @NonNull
    public final RelativeLayout llMessageImConversationList;
    @NonNull
    public final LinearLayout llMessageItem;
    @NonNull
    public final LinearLayout messageItemAllLl;
    @NonNull
    public final ImageView messageItemImgView;
    /**
     * Swipeable container of the row; its type comes from the common view package, so inflating
     * the layout needs that class available.
     */
    @NonNull
    public final SwipeMenuLayout swlMessageItemAll;
    @NonNull
    public final TextView tvMessageImConversationCompany;
    @NonNull
    public final TextView tvMessageImConversationCreateAt;
    @NonNull
    public final TextView tvMessageImConversationMsg;
    @NonNull
    public final TextView tvMessageImConversationName;
    @NonNull
    public final TextView tvMessageImConversationPhoto;
    @NonNull
    public final TextView tvMessageImConversationType;
    @NonNull
    public final TextView tvMessageItemDelete;

    /**
     * Stores the twelve views passed in by a subclass, one per field of the same name. Callers
     * must keep this argument order, since several parameters share the TextView type and a mix-up
     * would not be caught by the compiler.
     */
    public ModuleRecycleItemFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout llMessageImConversationList, LinearLayout llMessageItem, LinearLayout messageItemAllLl
        , ImageView messageItemImgView, SwipeMenuLayout swlMessageItemAll, TextView tvMessageImConversationCompany
        , TextView tvMessageImConversationCreateAt, TextView tvMessageImConversationMsg
        , TextView tvMessageImConversationName, TextView tvMessageImConversationPhoto
        , TextView tvMessageImConversationType, TextView tvMessageItemDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMessageImConversationList = llMessageImConversationList;
        this.llMessageItem = llMessageItem;
        this.messageItemAllLl = messageItemAllLl;
        this.messageItemImgView = messageItemImgView;
        this.swlMessageItemAll = swlMessageItemAll;
        this.tvMessageImConversationCompany = tvMessageImConversationCompany;
        this.tvMessageImConversationCreateAt = tvMessageImConversationCreateAt;
        this.tvMessageImConversationMsg = tvMessageImConversationMsg;
        this.tvMessageImConversationName = tvMessageImConversationName;
        this.tvMessageImConversationPhoto = tvMessageImConversationPhoto;
        this.tvMessageImConversationType = tvMessageImConversationType;
        this.tvMessageItemDelete = tvMessageItemDelete;
    }

    /**
     * Abstract so a subclass decides how a new model reaches the views. Null is allowed by the
     * annotation.
     */
    public abstract void setMessageModel(@Nullable MessageModel Bean);

    @Nullable
    public MessageModel getMessageModel() {
        return messageModel;
    }

    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static ModuleRecycleItemFragmentMessageBinding inflateMessage(
        @NonNull LayoutInflater inflater) {
        return inflateMessageWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For RecyclerView rows, pass the parent and attachToRoot false, so layout parameters come
     * from the parent while RecyclerView still attaches the view itself.
     */
    @NonNull
    public static ModuleRecycleItemFragmentMessageBinding inflateMessageWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateMessageWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemFragmentMessageBinding inflateMessageWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to a binding of this type; otherwise
        // ClassCastException is thrown here.
        return (ModuleRecycleItemFragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_fragment_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemFragmentMessageBinding inflateMessageWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemFragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_fragment_message, null, false, component);
    }

    /**
     * Wraps a view already inflated from the message layout, reusing its views instead of
     * inflating new ones.
     */
    public static ModuleRecycleItemFragmentMessageBinding bindMessageView(@NonNull View view) {
        return bindMessageViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemFragmentMessageBinding bindMessageViewWithComponent(
        @NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemFragmentMessageBinding)bind(component, view, R.layout.module_recycle_item_fragment_message);
    }
}
