package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;

/**
 * Slot 0 is the LinearLayout root, slots 1 to 12 the views with ids.
 */
public class ModuleActivitySearchcityBindingImpl extends ModuleActivitySearchcityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_city_open_img, 1);
        sViewsWithIds.put(R.id.search_city_open_ll, 2);
        sViewsWithIds.put(R.id.search_city_open_tv, 3);
        sViewsWithIds.put(R.id.search_city_select_ll, 4);
        sViewsWithIds.put(R.id.search_city_select_tv, 5);
        sViewsWithIds.put(R.id.search_city_unlimited_tv, 6);
        sViewsWithIds.put(R.id.searchcity_back_imgv, 7);
        sViewsWithIds.put(R.id.searchcity_choosed_rv, 8);
        sViewsWithIds.put(R.id.searchcity_confirm_tv, 9);
        sViewsWithIds.put(R.id.searchcity_current_city_ll, 10);
        sViewsWithIds.put(R.id.searchcity_current_city_tv, 11);
        sViewsWithIds.put(R.id.searchcity_search_et, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ModuleActivitySearchcityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleActivitySearchcityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
