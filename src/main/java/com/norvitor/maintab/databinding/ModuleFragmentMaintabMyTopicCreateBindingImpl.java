/*
 * Implements the topic-create binding by mapping a twelve-slot view array onto the superclass
 * handles plus one included title-bar binding, and keeps that include in step with mTitleBar. One
 * observed field and two dirty bits drive rebinding. setTitleBar, or a BR._all change from the
 * observed value, sets bit 0, and invalidateAll sets bit 1. executeBindings forwards the title bar
 * when either bit is set, then runs the include's own bindings.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleFragmentMaintabMyTopicCreateBindingImpl extends ModuleFragmentMaintabMyTopicCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root RelativeLayout is slot 0, and the inner LinearLayout in slot 1
        // hosts the title-bar include in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // The remaining ids take slots 3 to 11 and are read back by index in the constructor, so
        // slot 11 becomes btnConfirm and slot 3 becomes etName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_topic_create_name, 3);
        sViewsWithIds.put(R.id.tv_topic_create_type, 4);
        sViewsWithIds.put(R.id.rg_topic_create, 5);
        sViewsWithIds.put(R.id.rb_topic_create_community, 6);
        sViewsWithIds.put(R.id.rb_topic_create_phy, 7);
        sViewsWithIds.put(R.id.ll_topic_choose, 8);
        sViewsWithIds.put(R.id.tv_topic_create_choose_title, 9);
        sViewsWithIds.put(R.id.tv_topic_create_choose_name, 10);
        sViewsWithIds.put(R.id.btn_topic_create_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView2;

    public ModuleFragmentMaintabMyTopicCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentMaintabMyTopicCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observable field, the title bar, used as id 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.norvitor.common.view.CleanEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        // The title bar is the only include here, so it is the only child that invalidateAll,
        // hasPendingBindings and setLifecycleOwner act on.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Queues a full pass, so the first executeBindings sends mTitleBar to the include even
        // when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it lies inside the 0x3 mask in executeBindings,
                // so a full invalidate always re-sends the title bar.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included title bar reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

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

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Observing the object as local field 0 routes its change notifications to
        // onChangeTitleBar and replaces whatever object was observed before.
        updateRegistration(0, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Marked dirty before the notify and the rebind request, so the scheduled pass picks
            // up the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // Per-property notices return false; only a whole-object BR._all change marks the title
        // bar dirty.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so updates that arrive during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // Example: after setTitleBar 0x1 & 0x3 = 1 and after invalidateAll 0x2 & 0x3 = 2, so both
        // push; with flags at 0 the push is skipped but the include still runs its bindings.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView2.setTitleBar(titleBar);
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
