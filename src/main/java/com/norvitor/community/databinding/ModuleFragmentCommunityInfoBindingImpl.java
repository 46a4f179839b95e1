/*
 * Concrete binding for the community-info fragment layout. It maps 73 view slots, includes the
 * shared title-bar layout, and carries two variables: a TitleBarUtil and a CommunityInfoModel.
 * Each setter records its own dirty bit, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the parts whose bits are set. The
 * model drives the address, description and order-count texts and the main image, while the
 * title-bar value is forwarded to the included binding, which runs in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into that included binding.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;
import com.norvitor.community.R;

public class ModuleFragmentCommunityInfoBindingImpl extends ModuleFragmentCommunityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 51 is the view that hosts the title-bar include, and the included binding goes into
        // slot 72, the last of the 73 slots. This is the layout's only include.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        sIncludes.setIncludes(51,
            new String[] {"module_activity_title_bar"},
            new int[] {72},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because
        // mapBindings locates the root itself, and slots 51 and 72 come from the include entry
        // above. These slots must match the casts in the constructor, so adding a view means
        // updating both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_id_address, 1);
        sViewsWithIds.put(R.id.community_id_traffic, 2);
        sViewsWithIds.put(R.id.community_info_address_img, 3);
        sViewsWithIds.put(R.id.community_info_address_navigation_img, 4);
        sViewsWithIds.put(R.id.community_info_address_navigation_tv, 5);
        sViewsWithIds.put(R.id.community_info_address_rl, 6);
        sViewsWithIds.put(R.id.community_info_all, 7);
        sViewsWithIds.put(R.id.community_info_attract_img, 8);
        sViewsWithIds.put(R.id.community_info_attract_show_img, 9);
        sViewsWithIds.put(R.id.community_info_brief, 10);
        sViewsWithIds.put(R.id.community_info_brief_recycle, 11);
        sViewsWithIds.put(R.id.community_info_brief_rl, 12);
        sViewsWithIds.put(R.id.community_info_brief_tv, 13);
        sViewsWithIds.put(R.id.community_info_build_area_img, 14);
        sViewsWithIds.put(R.id.community_info_build_year_img, 15);
        sViewsWithIds.put(R.id.community_info_case_content, 16);
        sViewsWithIds.put(R.id.community_info_case_first_img, 17);
        sViewsWithIds.put(R.id.community_info_case_name, 18);
        sViewsWithIds.put(R.id.community_info_case_recycle, 19);
        sViewsWithIds.put(R.id.community_info_case_rl, 20);
        sViewsWithIds.put(R.id.community_info_case_tv, 21);
        sViewsWithIds.put(R.id.community_info_category_rl, 22);
        sViewsWithIds.put(R.id.community_info_category_tv, 23);
        sViewsWithIds.put(R.id.community_info_description, 24);
        sViewsWithIds.put(R.id.community_info_description_rl, 25);
        sViewsWithIds.put(R.id.community_info_first_ll, 26);
        sViewsWithIds.put(R.id.community_info_img, 27);
        sViewsWithIds.put(R.id.community_info_img_rl, 28);
        sViewsWithIds.put(R.id.community_info_is_ebooking, 29);
        sViewsWithIds.put(R.id.community_info_market_rl, 30);
        sViewsWithIds.put(R.id.community_info_name, 31);
        sViewsWithIds.put(R.id.community_info_navigation, 32);
        sViewsWithIds.put(R.id.community_info_navigation_first, 33);
        sViewsWithIds.put(R.id.community_info_navigation_fourth, 34);
        sViewsWithIds.put(R.id.community_info_navigation_second, 35);
        sViewsWithIds.put(R.id.community_info_navigation_third, 36);
        sViewsWithIds.put(R.id.community_info_order_quantity, 37);
        sViewsWithIds.put(R.id.community_info_phy_res_recycle, 38);
        sViewsWithIds.put(R.id.community_info_ppt, 39);
        sViewsWithIds.put(R.id.community_info_report, 40);
        sViewsWithIds.put(R.id.community_info_report_appraisal, 41);
        sViewsWithIds.put(R.id.community_info_report_appraisal_ll, 42);
        sViewsWithIds.put(R.id.community_info_report_buy, 43);
        sViewsWithIds.put(R.id.community_info_report_buy_btn, 44);
        sViewsWithIds.put(R.id.community_info_report_consumption, 45);
        sViewsWithIds.put(R.id.community_info_report_people, 46);
        sViewsWithIds.put(R.id.community_info_report_rl, 47);
        sViewsWithIds.put(R.id.community_info_report_traffic, 48);
        sViewsWithIds.put(R.id.community_info_sv, 49);
        sViewsWithIds.put(R.id.community_info_tab_layout, 50);
        sViewsWithIds.put(R.id.community_info_total_people_img, 52);
        sViewsWithIds.put(R.id.community_info_tradingarea_img, 53);
        sViewsWithIds.put(R.id.community_info_traffic_img, 54);
        sViewsWithIds.put(R.id.community_info_traffic_info_img, 55);
        sViewsWithIds.put(R.id.community_info_traffic_info_tv, 56);
        sViewsWithIds.put(R.id.community_info_traffic_rl, 57);
        sViewsWithIds.put(R.id.community_phy_res_rl, 58);
        sViewsWithIds.put(R.id.community_phy_res_title, 59);
        sViewsWithIds.put(R.id.img_community_info_video, 60);
        sViewsWithIds.put(R.id.ll_community_info_case_info, 61);
        sViewsWithIds.put(R.id.ll_community_info_service_help, 62);
        sViewsWithIds.put(R.id.rl_community_info_report_buy, 63);
        sViewsWithIds.put(R.id.tv_community_info_report_a, 64);
        sViewsWithIds.put(R.id.tv_community_info_report_b, 65);
        sViewsWithIds.put(R.id.tv_community_info_report_c, 66);
        sViewsWithIds.put(R.id.tv_community_info_report_d, 67);
        sViewsWithIds.put(R.id.tv_community_info_report_e, 68);
        sViewsWithIds.put(R.id.tv_community_info_report_f, 69);
        sViewsWithIds.put(R.id.tv_community_info_report_g, 70);
        sViewsWithIds.put(R.id.tv_community_info_report_h, 71);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding titleBarBinding;

    public ModuleFragmentCommunityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once, fills a 73-entry array using the two tables above,
        // and hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }

    private ModuleFragmentCommunityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 71 to the parent in slot order. Each cast must match the real view
        // class in the layout, otherwise inflating the screen fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (com.norvitor.common.view.DampingReboundNestedScrollView) bindings[49]
            , (com.google.android.material.tabs.TabLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]);
        // Kept as a private field because slot 0 is not among the views passed to the parent
        // constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.communityInfoTitleBar.setTag(null);
        // The included title-bar binding comes from slot 72 and is registered as contained, so its
        // work joins this binding's passes.
        this.titleBarBinding = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[72];
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, 0x4, which both tests in executeBindings include,
                // so a single pass refreshes the title bar and the model views together.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own separate flags, so it has to be invalidated as
        // well.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included title bar has dirty bits.
        // Code waiting for a settled view needs both to be clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes the same lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBarUtil == variableId) {
            setTitleBarUtil((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else if (BR.communityInfoModel == variableId) {
            setCommunityInfoModel((com.norvitor.community.model.CommunityInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBarUtil(@Nullable com.norvitor.common.util.TitleBarUtil TitleBarUtil) {
        this.mTitleBarUtil = TitleBarUtil;
        synchronized(this) {
            // Bit 0x1 marks only the title bar, so the next pass leaves the model views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBarUtil);
        super.requestRebind();
    }

    @Override
    public void setCommunityInfoModel(@Nullable com.norvitor.community.model.CommunityInfoModel CommunityInfoModel) {
        this.mCommunityInfoModel = CommunityInfoModel;
        synchronized(this) {
            // Bit 0x2 marks only the model. A null model still counts and clears the bound texts
            // and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.communityInfoModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so setter calls made during this pass start a
        // fresh set and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means titleBarUtil or invalidate. Example: after setCommunityInfoModel alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the title bar is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBarBinding.setTitleBar(mTitleBarUtil);
        }
        // 0x6 means communityInfoModel or invalidate. Example: with the flags at 0x4 from
        // invalidateAll, 0x4 & 0x6 is 0x4, so all four model views are written.
        if ((dirtyFlags & 0x6L) != 0) {
            // Copied to a local so that every null check and read below sees the same model.
            com.norvitor.community.model.CommunityInfoModel model = mCommunityInfoModel;
            // With a null model each text view receives null, which clears it instead of leaving
            // the previous community's text in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityIdAddress, model != null ? model.getAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoDescription, model != null ? model.getDescription() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoOrderQuantity, model != null ? model.getOrder_count() : null);
            // Only the first image is shown. With images [a, b] this passes a; with a null model,
            // a null list or an empty list it passes null, and setCommunityInfoLoad deals with
            // that case.
            com.norvitor.community.model.CommunityInfoModel.setCommunityInfoLoad(this.communityInfoImg, model != null && model.getImages() != null && model.getImages().size() > 0 ? model.getImages().get(0) : null);
        }
        // Runs the included title bar after it has received the new value, so the change appears
        // in this same pass.
        executeBindingsOn(titleBarBinding);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarUtil
        flag 1 (0x2L): communityInfoModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
