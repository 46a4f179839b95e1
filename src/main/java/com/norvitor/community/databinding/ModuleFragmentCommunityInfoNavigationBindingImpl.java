/*
 * Binds the community info navigation screen by pushing a CommonItemModel's name and address into
 * two TextViews and passing a TitleBarUtil on to an included title bar binding. The constructor
 * resolves the views and the include once through mapBindings. After that, setters and change
 * callbacks OR bits into mDirtyFlags while holding this object's lock. executeBindings takes a
 * snapshot of those bits, clears them, updates only the views whose bits are set, and then runs
 * the included binding's pending work. invalidateAll marks everything dirty and passes the
 * invalidation down to the included title bar.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleFragmentCommunityInfoNavigationBindingImpl extends ModuleFragmentCommunityInfoNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 7 slots to match the array built by mapBindings; the title bar layout
        // included under the root view (slot 0) is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {3},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Views that have ids but no binding expressions get slots 4 to 6, so the constructor can
        // cast them straight into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_community_info_navigation, 4);
        sViewsWithIds.put(R.id.ll_community_info_navigation_bottom, 5);
        sViewsWithIds.put(R.id.btn_community_info_navigation_navigation, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModuleFragmentCommunityInfoNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-slot array laid out as the static
        // block set it up; the private constructor reads views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentCommunityInfoNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match onFieldChange: field 0 is the included communityInfoNavigationTitleBar and
        // field 1 is the TitleBarUtil.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.amap.api.maps.MapView) bindings[4]
            );
        // Bound views have their tags cleared once they have been mapped into fields.
        this.communityInfoNavigationAll.setTag(null);
        // Registering the include as contained links it to this binding, so its rebinds are run
        // from executeBindings here.
        setContainedBinding(this.communityInfoNavigationTitleBar);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks every section dirty so the first binding pass fills every view, even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits and sets only 0x8; both masks used in
                // executeBindings (0xc and 0xa) contain 0x8, so every section runs on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        communityInfoNavigationTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here as well, even when this
        // binding's own flags are all clear.
        if (communityInfoNavigationTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than bean or titlebar leaves variableSet false, so the caller can
        // tell that this layout does not declare that variable.
        if (BR.bean == variableId) {
            setCommonItemModel((com.norvitor.common.model.CommonItemModel) variable);
        }
        else if (BR.titlebar == variableId) {
            setTitleBarUtil((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonItemModel(@Nullable com.norvitor.common.model.CommonItemModel CommonItemModel) {
        this.mCommonItemModel = CommonItemModel;
        synchronized(this) {
            // The model is not registered with updateRegistration, so changes made inside it
            // trigger no rebind; only calling this setter again refreshes the two TextViews.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setTitleBarUtil(@Nullable com.norvitor.common.util.TitleBarUtil titleBarUtil) {
        // Registers the new util in local slot 1, so that its change notifications come back
        // through onFieldChange case 1.
        updateRegistration(1, titleBarUtil);
        this.mTitleBarUtil = titleBarUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        communityInfoNavigationTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the included title bar binding and 1 for
        // the TitleBarUtil; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; notifications for a single property
        // return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen inside one lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonItemModelName = null;
        com.norvitor.common.model.CommonItemModel commonItemModel = mCommonItemModel;
        java.lang.String commonItemModelAddress = null;
        com.norvitor.common.util.TitleBarUtil titleBarUtil = mTitleBarUtil;

        // 0xc is the model bit 0x4 plus the invalidate bit 0x8. Example: after only
        // setCommonItemModel, dirtyFlags is 0x4, 0x4 & 0xc is nonzero and the text updates, while
        // 0x4 & 0xa is 0 and the title bar is skipped. If the model is null, both strings stay
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (commonItemModel != null) {
                    // read commonItemModel.name
                    commonItemModelName = commonItemModel.getName();
                    // read commonItemModel.address
                    commonItemModelAddress = commonItemModel.getAddress();
            }
        }
        // 0xa is the util bit 0x2 plus the invalidate bit 0x8, so the util is passed to the
        // included binding only after setTitleBarUtil, a whole-object util change, or
        // invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            this.communityInfoNavigationTitleBar.setTitleBar(titleBarUtil);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commonItemModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonItemModelAddress);
        }
        // Runs the included binding's pending work after setTitleBar, so the new util reaches its
        // views in this same pass.
        executeBindingsOn(communityInfoNavigationTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityInfoNavigationTitleBar
        flag 1 (0x2L): titleBarUtil
        flag 2 (0x4L): commonItemModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
