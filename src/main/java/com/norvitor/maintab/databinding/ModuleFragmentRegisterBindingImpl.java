/*
 * Concrete register-form binding that locates its views in one pass, tracks what needs refreshing
 * in a bit mask and pushes the TitleBarUtil value into the included title bar binding. The
 * constructor maps views into a 19-slot array, wires the fields, adopts the included binding and
 * marks everything dirty. setTitleBar and the change callbacks set bits under a lock.
 * executeBindings then takes and clears the mask, forwards the title bar when needed and lets the
 * included binding run its own pending updates.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleFragmentRegisterBindingImpl extends ModuleFragmentRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nineteen slots match the bindings array size. The include entry says the title bar
        // layout sits inside the view at index 1 (registerAllLayout) and that its binding is
        // stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Indices 3 to 18 are views found by id, while 0 is the root and 1 and 2 are taken by the
        // outer layout and the include. Every index must stay unique and below 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_mobile, 3);
        sViewsWithIds.put(R.id.register_code, 4);
        sViewsWithIds.put(R.id.register_get_code, 5);
        sViewsWithIds.put(R.id.register_email, 6);
        sViewsWithIds.put(R.id.register_email_flow, 7);
        sViewsWithIds.put(R.id.register_email_view, 8);
        sViewsWithIds.put(R.id.register_pw, 9);
        sViewsWithIds.put(R.id.register_pw_check, 10);
        sViewsWithIds.put(R.id.register_confirm_pw_rl, 11);
        sViewsWithIds.put(R.id.register_confirm_pw, 12);
        sViewsWithIds.put(R.id.register_confirm_pw_check, 13);
        sViewsWithIds.put(R.id.register_confirm_pw_view, 14);
        sViewsWithIds.put(R.id.register_btn, 15);
        sViewsWithIds.put(R.id.ll_register_agreement, 16);
        sViewsWithIds.put(R.id.register_check, 17);
        sViewsWithIds.put(R.id.flow_ll_register_agreement, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Bit 0x1 marks the included title bar binding, 0x2 the titleBar variable and 0x4 a full
     * refresh. Starting at -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public ModuleFragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the included binding and slot 1 for
        // titleBar, matching the onFieldChange cases. Each array index here must agree with the
        // static maps above.
        super(bindingComponent, root, 2
            , (com.norvitor.common.view.FlowLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (com.norvitor.common.view.CleanEditText) bindings[4]
            , (com.norvitor.common.view.CleanEditText) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (com.norvitor.common.view.CleanEditText) bindings[6]
            , (com.norvitor.common.view.FlowLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.norvitor.common.view.CleanEditText) bindings[3]
            , (com.norvitor.common.view.CleanEditText) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
            );
        // Only the two views with no entry in sViewsWithIds, the root and registerAllLayout, have
        // their tags reset here.
        this.registerAllLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebinding
        // follows this one.
        setContainedBinding(this.registerTitleBar);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pushes the initial titleBar
        // (null unless already set) into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the mask is enough because 0x4 lies inside the 0x6 test, so
                // executeBindings treats titleBar as changed.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well; otherwise its views would keep their old
        // values.
        registerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (registerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBar id is accepted. Any other id returns false so the caller knows nothing
        // was applied, and a value of the wrong type fails the cast.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil titleBar) {
        // Moves observation under slot 1 from the previous TitleBarUtil to this one, so that
        // notifications from it come back through onFieldChange case 1.
        updateRegistration(1, titleBar);
        this.mTitleBar = titleBar;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask, so the next executeBindings forwards the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar layout observes with the same lifecycle owner.
        registerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitleBar((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterTitleBar(com.norvitor.common.databinding.ModuleActivityTitleBarBinding RegisterTitleBar, int fieldId) {
        // Only whole-object notifications set 0x1. That bit alone leads to executeBindingsOn, not
        // to a new setTitleBar call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil Titlebar, int fieldId) {
        // A single-property notification returns false and schedules nothing; only BR._all marks
        // titleBar dirty.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // Example: after setTitleBar, 0x2 & 0x6 = 0x2, so the value is forwarded. With only 0x1
        // set, 0x1 & 0x6 = 0 and forwarding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            registerTitleBar.setTitleBar(titleBar);
        }
        // This runs after the value is passed down, so the included layout binds with the new
        // title bar in the same pass.
        executeBindingsOn(registerTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): registerTitleBar
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
