package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;

/**
 * View holder for module_activity_searchcity_keyword (city search by name or pinyin), with no
 * variables.
 */
public abstract class ModuleActivitySearchcityKeywordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView searchcityKeywordBackImgv;

    @NonNull
    public final TextView searchcityKeywordEmptyTv;

    @NonNull
    public final EditText searchcityKeywordEt;

    @NonNull
    public final RecyclerView searchcityKeywordRv;

    public ModuleActivitySearchcityKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView searchcityKeywordBackImgv, TextView searchcityKeywordEmptyTv, EditText searchcityKeywordEt,
            RecyclerView searchcityKeywordRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchcityKeywordBackImgv = searchcityKeywordBackImgv;
        this.searchcityKeywordEmptyTv = searchcityKeywordEmptyTv;
        this.searchcityKeywordEt = searchcityKeywordEt;
        this.searchcityKeywordRv = searchcityKeywordRv;
    }

    @NonNull
    public static ModuleActivitySearchcityKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_searchcity_keyword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivitySearchcityKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_searchcity_keyword, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivitySearchcityKeywordBinding bind(@NonNull View view) {
        return (ModuleActivitySearchcityKeywordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_activity_searchcity_keyword);
    }
}
