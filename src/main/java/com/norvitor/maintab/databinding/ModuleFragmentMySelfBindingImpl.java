/*
 * Concrete binding for the my-self layout. The constructor maps 29 slots, clears the tags of the
 * root and the points text view, and calls invalidateAll to queue a first full bind. setMyInfo and
 * invalidateAll set bits in mDirtyFlags under the object lock. executeBindings takes a snapshot of
 * those bits and clears them, and when either bit is set it reads the model's points value and
 * writes it into moduleMyEnterpriseBizPointTv. The model is never registered as an observed field,
 * so changes inside it do not reach onFieldChange.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleFragmentMySelfBindingImpl extends ModuleFragmentMySelfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slots 2 to 28 come from resource ids and slot 0 is the root
        // ConstraintLayout. Slot 1 is the points text view, which has no entry here and is located
        // by its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_my_name, 2);
        sViewsWithIds.put(com.norvitor.maintab.R.id.my_title_ll, 3);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_myself_name, 4);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_myself_role, 5);
        sViewsWithIds.put(com.norvitor.maintab.R.id.my_community_rl, 6);
        sViewsWithIds.put(com.norvitor.maintab.R.id.my_community_name_tv, 7);
        sViewsWithIds.put(com.norvitor.maintab.R.id.image_myself_photo, 8);
        sViewsWithIds.put(com.norvitor.maintab.R.id.field_home_scrollview, 9);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_myself_setting, 10);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_myself_biz_point_and_tenant_manage, 11);
        sViewsWithIds.put(com.norvitor.maintab.R.id.module_my_enterprise_biz_point_click_ll, 12);
        sViewsWithIds.put(com.norvitor.maintab.R.id.module_my_enterprise_biz_point_ll, 13);
        sViewsWithIds.put(com.norvitor.maintab.R.id.view_myself_biz_point_and_tenant_manage, 14);
        sViewsWithIds.put(com.norvitor.maintab.R.id.my_enterprise_status_tv, 15);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_myself_service, 16);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_myself_help, 17);
        sViewsWithIds.put(com.norvitor.maintab.R.id.my_feedback_rl, 18);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_my_share_location, 19);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_myself_about, 20);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_myself_push, 21);
        sViewsWithIds.put(com.norvitor.maintab.R.id.switch_myself_push, 22);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_plus_open, 23);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_plus_close, 24);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_set_version, 25);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_my_self_share_title, 26);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_my_self_share, 27);
        sViewsWithIds.put(com.norvitor.maintab.R.id.img_my_self_share, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleFragmentMySelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must exceed the highest slot used, which is 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentMySelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots. The arguments follow the parent constructor's parameter
        // order, and slot 1 goes to moduleMyEnterpriseBizPointTv.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.norvitor.common.view.OvalImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the points text view are the two views carrying binding tags, so both tags
        // are cleared once lookup is done.
        this.moduleMyEnterpriseBizPointTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. executeBindings includes it in its 0x3 mask, so the
                // points text is rewritten even when no model was set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Accepts only BR.myInfo, and any other id returns false.
        if (BR.myInfo == variableId) {
            setMyInfo((com.norvitor.common.model.MyInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyInfo(@Nullable com.norvitor.common.model.MyInfoModel Bean) {
        // The model is stored without updateRegistration, so only reassigning it triggers a
        // rebind.
        this.mMyInfo = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myInfoPoints = null;
        com.norvitor.common.model.MyInfoModel myInfo = mMyInfo;

        // 0x3 covers bit 0 (model assigned) and bit 1 (invalidateAll). For example, after
        // setMyInfo the flags are 0x1 and 0x1 & 0x3 = 1, so getPoints is read. With a null model,
        // myInfoPoints stays null and null is written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (myInfo != null) {
                    myInfoPoints = myInfo.getPoints();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The binding adapter skips the update when the new text equals the text already
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMyEnterpriseBizPointTv, myInfoPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
