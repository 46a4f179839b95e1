/*
 * Holds typed references to the save-pictures screen's back image, save button, choose-all text,
 * picture list and title text, with static factories to create or find the binding. Each inflate
 * overload supplies the default binding component when none is given and ends in
 * ViewDataBinding.inflateInternal with the save-pictures layout. bindView wraps an already
 * inflated tree the same way. The subclass casts the views and passes them in through the
 * constructor.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;

public abstract class ModuleActivitySavePicturesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImageButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView chooseAllTv;

    @NonNull
    public final RecyclerView picturesRecyclerView;

    @NonNull
    public final TextView titleTv;

    /**
     * The subclass passes its slots in the order 1, 5, 3, 4, 2, not in slot order. Each field is
     * right only while that pairing holds, and two TextView parameters of the same type could be
     * swapped without a compile error.
     */
    public ModuleActivitySavePicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView savePicBackImgvBtn, Button savePicBtn, TextView savePicChooseAllTv,
        RecyclerView savePicRv, TextView savePicTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = savePicBackImgvBtn;
        this.saveButton = savePicBtn;
        this.chooseAllTv = savePicChooseAllTv;
        this.picturesRecyclerView = savePicRv;
        this.titleTv = savePicTitleTv;
    }

    @NonNull
    public static ModuleActivitySavePicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivitySavePicturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleActivitySavePicturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads funnel here or into the two-argument form with the same layout id.
        // With attachToRoot false the views are not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_save_pictures, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleActivitySavePicturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<ModuleActivitySavePicturesBinding>inflateInternal(inflater, R.layout.module_activity_save_pictures, null, false, component);
    }

    public static ModuleActivitySavePicturesBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleActivitySavePicturesBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view tree was inflated from the save-pictures layout.
        return (ModuleActivitySavePicturesBinding)bind(component, view, R.layout.module_activity_save_pictures);
    }
}
