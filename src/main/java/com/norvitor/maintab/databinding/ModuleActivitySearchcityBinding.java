package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;

/**
 * View holder for module_activity_searchcity (the city picker), with no variables.
 */
public abstract class ModuleActivitySearchcityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView searchCityOpenImg;

    @NonNull
    public final LinearLayout searchCityOpenLl;

    @NonNull
    public final TextView searchCityOpenTv;

    @NonNull
    public final LinearLayout searchCitySelectLl;

    @NonNull
    public final TextView searchCitySelectTv;

    @NonNull
    public final TextView searchCityUnlimitedTv;

    @NonNull
    public final ImageView searchcityBackImgv;

    @NonNull
    public final RecyclerView searchcityChoosedRv;

    @NonNull
    public final TextView searchcityConfirmTv;

    @NonNull
    public final LinearLayout searchcityCurrentCityLl;

    @NonNull
    public final TextView searchcityCurrentCityTv;

    @NonNull
    public final EditText searchcitySearchEt;

    public ModuleActivitySearchcityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView searchCityOpenImg, LinearLayout searchCityOpenLl, TextView searchCityOpenTv,
            LinearLayout searchCitySelectLl, TextView searchCitySelectTv, TextView searchCityUnlimitedTv,
            ImageView searchcityBackImgv, RecyclerView searchcityChoosedRv, TextView searchcityConfirmTv,
            LinearLayout searchcityCurrentCityLl, TextView searchcityCurrentCityTv, EditText searchcitySearchEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchCityOpenImg = searchCityOpenImg;
        this.searchCityOpenLl = searchCityOpenLl;
        this.searchCityOpenTv = searchCityOpenTv;
        this.searchCitySelectLl = searchCitySelectLl;
        this.searchCitySelectTv = searchCitySelectTv;
        this.searchCityUnlimitedTv = searchCityUnlimitedTv;
        this.searchcityBackImgv = searchcityBackImgv;
        this.searchcityChoosedRv = searchcityChoosedRv;
        this.searchcityConfirmTv = searchcityConfirmTv;
        this.searchcityCurrentCityLl = searchcityCurrentCityLl;
        this.searchcityCurrentCityTv = searchcityCurrentCityTv;
        this.searchcitySearchEt = searchcitySearchEt;
    }

    @NonNull
    public static ModuleActivitySearchcityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_searchcity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivitySearchcityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_searchcity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivitySearchcityBinding bind(@NonNull View view) {
        return (ModuleActivitySearchcityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_activity_searchcity);
    }
}
