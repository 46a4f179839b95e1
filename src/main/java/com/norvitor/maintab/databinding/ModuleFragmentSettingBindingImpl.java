/*
 * Builds the settings screen binding from an inflated tree. It resolves 57 view slots in one pass,
 * wires two included layouts (a title bar and a remind block) as child bindings, and feeds the
 * title-bar variable into the included title bar. setTitleBar and the field-change callbacks
 * record work as bits in mDirtyFlags. executeBindings takes and clears those bits under the object
 * lock, then acts on them. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both
 * child bindings, so the includes stay in step with this binding.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleFragmentSettingBindingImpl extends ModuleFragmentSettingBinding {

    /**
     * Describes the include tags. Slot 1 hosts two included layouts: module_activity_title_bar is
     * bound into slot 2 and module_flow_remind into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 57 must equal the slot count given to mapBindings in the public constructor,
        // covering slots 0 through 56.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The three arrays line up by position. The first include name pairs with slot 2 and the
        // first layout id, and the second pairs with slot 3 and the second layout id.
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar", "module_flow_remind"},
            new int[] {2, 3},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar,
                com.norvitor.flow.R.layout.module_flow_remind});
        // Maps view ids to slots 4 through 56 so mapBindings can place each view it finds by id.
        // Slots 0 to 3 are the root, the inner container and the two includes. A new view needs a
        // new slot here, a larger count above and in mapBindings, and a matching cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_set_name, 4);
        sViewsWithIds.put(R.id.tv_set_name_title, 5);
        sViewsWithIds.put(R.id.tv_set_name, 6);
        sViewsWithIds.put(R.id.img_set_next_name, 7);
        sViewsWithIds.put(R.id.rl_set_mobile, 8);
        sViewsWithIds.put(R.id.tv_set_mobile_title, 9);
        sViewsWithIds.put(R.id.tv_set_mobile, 10);
        sViewsWithIds.put(R.id.tv_set_department_title, 11);
        sViewsWithIds.put(R.id.tv_set_department, 12);
        sViewsWithIds.put(R.id.tv_set_position_title, 13);
        sViewsWithIds.put(R.id.tv_set_position, 14);
        sViewsWithIds.put(R.id.tv_set_role_title, 15);
        sViewsWithIds.put(R.id.tv_set_role, 16);
        sViewsWithIds.put(R.id.rl_set_pw, 17);
        sViewsWithIds.put(R.id.tv_set_pw_title, 18);
        sViewsWithIds.put(R.id.tv_set_pw, 19);
        sViewsWithIds.put(R.id.img_set_next_pw, 20);
        sViewsWithIds.put(R.id.rl_set_email, 21);
        sViewsWithIds.put(R.id.tv_set_next_email_title, 22);
        sViewsWithIds.put(R.id.tv_set_email, 23);
        sViewsWithIds.put(R.id.img_set_next_email, 24);
        sViewsWithIds.put(R.id.rl_set_delete_account, 25);
        sViewsWithIds.put(R.id.tv_set_delete_account_title, 26);
        sViewsWithIds.put(R.id.img_set_next_delete_account, 27);
        sViewsWithIds.put(R.id.rl_set_privacy_disagree, 28);
        sViewsWithIds.put(R.id.tv_set_privacy_disagree, 29);
        sViewsWithIds.put(R.id.img_set_privacy_disagree, 30);
        sViewsWithIds.put(R.id.rl_set_privacy_info, 31);
        sViewsWithIds.put(R.id.tv_set_privacy_info, 32);
        sViewsWithIds.put(R.id.rl_set_privacy_gather_info, 33);
        sViewsWithIds.put(R.id.tv_set_privacy_gather_info, 34);
        sViewsWithIds.put(R.id.rl_set_privacy_gather_info_share, 35);
        sViewsWithIds.put(R.id.tv_set_privacy_gather_info_share, 36);
        sViewsWithIds.put(R.id.rl_set_privacy_policy, 37);
        sViewsWithIds.put(R.id.tv_set_privacy_policy, 38);
        sViewsWithIds.put(R.id.rl_set_confidentiality_agreement, 39);
        sViewsWithIds.put(R.id.tv_set_confidentiality_agreement, 40);
        sViewsWithIds.put(R.id.ll_set_industries, 41);
        sViewsWithIds.put(R.id.tv_set_next_industries_title, 42);
        sViewsWithIds.put(R.id.tv_set_industries, 43);
        sViewsWithIds.put(R.id.img_set_next_industries, 44);
        sViewsWithIds.put(R.id.ll_set_brnad, 45);
        sViewsWithIds.put(R.id.tv_set_next_brand_title, 46);
        sViewsWithIds.put(R.id.tv_set_brnad, 47);
        sViewsWithIds.put(R.id.img_set_next_brand, 48);
        sViewsWithIds.put(R.id.ll_set_product, 49);
        sViewsWithIds.put(R.id.tv_set_next_product_title, 50);
        sViewsWithIds.put(R.id.tv_set_product, 51);
        sViewsWithIds.put(R.id.img_set_next_product, 52);
        sViewsWithIds.put(R.id.rl_set_about, 53);
        sViewsWithIds.put(R.id.img_set_next_about, 54);
        sViewsWithIds.put(R.id.ll_set_logout, 55);
        sViewsWithIds.put(R.id.btn_set_logout, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The title bar include's binding taken from slot 2. It is held privately because the base
     * class exposes only the remind include. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all call it directly.
     */
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding titleBarBinding;

    /**
     * mapBindings walks the root view tree once, using sIncludes and sViewsWithIds, and fills a
     * 57-element array of views and child bindings. That array is then handed to the private
     * constructor.
     */
    public ModuleFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count: field 0 is the title-bar variable and field 1 the remind
     * binding, matching the cases of onFieldChange. Each cast picks one slot. For example,
     * bindings[56] becomes logoutButton, bindings[3] becomes remindLayout and bindings[0], the
     * root passed in, becomes allLayout.
     */
    private ModuleFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (com.norvitor.flow.databinding.ModuleFlowRemindBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Making remind a contained binding links it to this one, so its rebinds and lifecycle
        // follow this binding.
        setContainedBinding(this.remindLayout);
        // Clears the tag that was on this view while mapBindings located it, so the tag does not
        // remain on the view afterwards.
        this.allLayout.setTag(null);
        // Slot 1 is the inner container that holds the two includes. It is kept private and is not
        // exposed through the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleBarBinding = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        setContainedBinding(this.titleBarBinding);
        // Tags the root view with this binding, so a later lookup or bind on the same root returns
        // this instance.
        setRootTag(root);
        // The field starts with every bit set. This call replaces that with the full-rebind bit,
        // so the first executeBindings pushes the title bar into the include even though it is
        // still null.
        invalidateAll();
    }

    /**
     * Requests a complete refresh: this binding, then both children, then a scheduled rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The full-rebind bit 0x4 alone is enough,
                // because the 0x5 mask in executeBindings covers the title bar whenever 0x4 is
                // set.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        remindLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or either include still has work. Only this
     * binding's own flags are read under the lock; the children are asked afterwards, outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (remindLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so lifecycle-aware data inside both includes is observed with the same
     * owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        remindLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Recognises only BR.titleBar. Any other id returns false and changes nothing. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.titleBar == variableId) {
                setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration ties the new value to local field 0, so a change reported by it arrives
     * in onFieldChange case 0. The value is then stored, bit 0x1 is set under the lock, observers
     * of titleBar are notified and a rebind is scheduled.
     */
    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        updateRegistration(0, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    /**
     * Dispatches by local field: 0 is the title bar and 1 is the remind binding. A true result
     * tells the caller this binding needs a rebind. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.norvitor.common.util.TitleBarUtil) object, fieldId);
            case 1 :
                return onRemindChanged((com.norvitor.flow.databinding.ModuleFlowRemindBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. A change to a single
     * named property returns false here and triggers no rebind.
     */
    private boolean onTitleBarChanged(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. executeBindings does not test this bit, but the bit keeps hasPendingBindings
     * true until the next pass, and that pass runs the remind include's own pending bindings.
     */
    private boolean onRemindChanged(com.norvitor.flow.databinding.ModuleFlowRemindBinding Remind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them inside one lock, so a flag set while this pass runs
     * survives for the next pass. Example: after setTitleBar the flags are 0x1, and 0x1 & 0x5 is
     * non-zero, so the include gets the title bar. After only a remind change the flags are 0x2,
     * and 0x2 & 0x5 is zero, so the title bar is not pushed again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBarBinding.setTitleBar(titleBar);
        }
        // Runs on every pass regardless of this binding's bits, so each include applies its own
        // pending changes in the same pass as its parent.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(remindLayout);
    }
    // dirty flags: 0x1L title bar, 0x2L remind layout, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
