/*
 * Connects the views of the crm web layout to the fields of ModuleActivityCrmWebBinding, and keeps
 * its one included page, includeNoNetwork, in step with it. The public constructor has mapBindings
 * collect the views into a 20-slot array. The private constructor casts each slot into a parent
 * field, links the include and clears the layout tags. All state is one dirty-flag word guarded by
 * synchronized(this): invalidateAll and onIncludeNoNetworkChanged set bits, hasPendingBindings
 * reads them along with the include's state, and executeBindings clears them and runs the include.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.maintab.R;
import com.norvitor.maintab.dsbridge.DWebView;

import com.norvitor.common.BR;

/**
 * Binds the crm web screen. It has 20 view slots: slot 0 is the root, slot 1 is llIncludeNoNetwork, slot
 * 2 is the included no-list page, and slots 3 to 19 come from the id map.
 */
public class ModuleActivityCrmWebBindingImpl extends ModuleActivityCrmWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The first argument is the slot of the enclosing view, llIncludeNoNetwork. The three
        // arrays line up by position, so the layout name, target slot 2 and layout resource must
        // stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"module_recycle_no_list_default_page"},
            new int[] {2},
            new int[] {R.layout.module_recycle_no_list_default_page});
        // Maps each view id to its slot. A view whose id is not listed here and that has no
        // binding tag is not captured by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_ll, 3);
        sViewsWithIds.put(R.id.common_title_tv, 4);
        sViewsWithIds.put(R.id.common_back_imgv_btn, 5);
        sViewsWithIds.put(R.id.image_include_no_network, 6);
        sViewsWithIds.put(R.id.main_web_frame_ll, 7);
        sViewsWithIds.put(R.id.tv_default_h5_content, 8);
        sViewsWithIds.put(R.id.crm_bridge_web, 9);
        sViewsWithIds.put(R.id.crm_main_imgv, 10);
        sViewsWithIds.put(R.id.crm_main_load_ll, 11);
        sViewsWithIds.put(R.id.crm_main_load_progress_bar, 12);
        sViewsWithIds.put(R.id.ll_check_spot_draw_bg, 13);
        sViewsWithIds.put(R.id.img_check_spot_draw, 14);
        sViewsWithIds.put(R.id.progress_bar_check_spot_draw, 15);
        sViewsWithIds.put(R.id.rl_main_web_all, 16);
        sViewsWithIds.put(R.id.rl_shooting_angle_remind, 17);
        sViewsWithIds.put(R.id.tv_remind, 18);
        sViewsWithIds.put(R.id.checkbox_remind, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLinearLayout;

    public ModuleActivityCrmWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the root, llIncludeNoNetwork and the include (slots 0 to 2) plus the 17 mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleActivityCrmWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The casts follow the parent
        // constructor's parameter order, not slot order; for example, slot 19 comes first as the
        // CheckBox. A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[19]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (DWebView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[12]
            , (ImageButton) bindings[6]
            , (ImageView) bindings[14]
            , (ModuleRecycleNoListDefaultPageBinding) bindings[2]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (ProgressBar) bindings[15]
            , (RelativeLayout) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            );
        // Marks this binding as the include's container, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.includeNoNetwork);
        // llIncludeNoNetwork has no mapped id and is located by its tag, so the tag is cleared once the
        // view is captured.
        this.llIncludeNoNetwork.setTag(null);
        // Slot 0 is the root view itself. Its layout tag is cleared once it is captured, and
        // setRootTag then records this binding on the root view.
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it, so a pending bit 0 from
                // onIncludeNoNetworkChanged is replaced by the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the coming pass rebind it fully, not only the
        // parts it had pending.
        includeNoNetwork.invalidateAll();
        // Runs after the flags are set, so the scheduled pass sees the pending work.
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are non-zero or the include has work of its own. For
     * example, with mDirtyFlags at 0 and a dirty include, it still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and any id gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Any other id returns false and sets no
        // flag.
        switch (localFieldId) {
            case 0 :
                return onIncludeNoNetworkChanged((ModuleRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeNoNetworkChanged(ModuleRecycleNoListDefaultPageBinding IncludeNoNetwork, int fieldId) {
        // Only BR._all marks the include dirty, by OR-ing in bit 0: flags of 0x0 become 0x1, and a
        // pending 0x2 becomes 0x3. Other field ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the work runs, so a change that arrives
        // during the pass sets its bit again and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions, so running the include's bindings is the only
        // work this pass does.
        executeBindingsOn(includeNoNetwork);
    }
    // dirty flag: bit 0 = included page changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
