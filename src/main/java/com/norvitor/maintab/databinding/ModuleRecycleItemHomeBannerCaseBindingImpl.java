/*
 * Binds a HomeCommunityModel to a row that holds a banner image, a case image and one text view.
 * The constructor finds the views with mapBindings, clears their tags and calls invalidateAll.
 * setHomeCommunityModel stores the model, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the dirty flags under the lock and pushes the model's URL into both image
 * views. It pushes the model's name, or a placeholder string, into the text view. The dirty flags
 * are the only state that the setters and the bind pass share.
 */
package com.norvitor.maintab.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.view.OvalImageView;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.HomeCommunityModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemHomeBannerCaseBindingImpl extends ModuleRecycleItemHomeBannerCaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get slots 4 to 9, after slots 0 to 3, which the layout's
        // tagged views fill; for example R.id.home_case_item_ll maps to bindings[7], which becomes
        // the case LinearLayout passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_banner_item_ll, 4);
        sViewsWithIds.put(R.id.home_banner_item_view_first, 5);
        sViewsWithIds.put(R.id.home_banner_item_view_end, 6);
        sViewsWithIds.put(R.id.home_case_item_ll, 7);
        sViewsWithIds.put(R.id.home_case_item_view_first, 8);
        sViewsWithIds.put(R.id.home_case_item_view_end, 9);
    }

    // bit 0: bean changed, bit 1: invalidate all, bits 2/3: which name branch was taken
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView3;
    public ModuleRecycleItemHomeBannerCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, the highest slot in sViewsWithIds (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemHomeBannerCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (View) bindings[6]
            , (View) bindings[5]
            , (OvalImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (View) bindings[9]
            , (View) bindings[8]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // once setup is done.
        this.homeBannerItemImgView.setTag(null);
        this.homeCaseItemImgView.setTag(null);
        this.homeItemBannerCaseLl.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind pass runs even if no model is ever set, filling the views
        // with the values for a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, so a pending 0x1 is dropped; 0x2 alone
        // still passes every (dirtyFlags & 3) check, so nothing is skipped.
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false so the caller knows this binding
        // has no such variable, and a value that is not a HomeCommunityModel throws
        // ClassCastException at the cast.
        if (BR.bean == variableId) {
            setHomeCommunityModel((HomeCommunityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeCommunityModel(@Nullable HomeCommunityModel bean) {
        // The model is stored before the dirty bit is raised, so the pass that the bit triggers
        // reads the new model.
        this.homeCommunityModel = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0 in the constructor), so no field
        // change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // rest of this pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String homeBanner = null;
        boolean homeBannerItBoolean = false;
        String homeBannerItemNameWar1 = null;
        com.norvitor.maintab.model.HomeCommunityModel homeCommunityModel = this.homeCommunityModel;
        // Mask 3 covers 0x1 (model set) and 0x2 (invalidateAll); after the constructor plus
        // setHomeCommunityModel the flags are 0x3, and a later set alone gives 0x1, so both enter
        // here.
        if ((dirtyFlags & 3) != 0) {

            if (homeCommunityModel != null) {
                homeBanner = homeCommunityModel.getUrl();
                homeBannerItemNameWar1 = homeCommunityModel.getName();
            }
            // A null model leaves the name null, so it takes the same branch as a model without a
            // name. For example, a name of "Foo" is shown as is, while a null name shows
            // R.string.module_map_no_parameter_message.
            homeBannerItBoolean = homeBannerItemNameWar1 != null;
            if ((dirtyFlags & 3) != 0) {
                if(homeBannerItBoolean) {
                    dirtyFlags |= 8l;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3)!=0) {
                // fall back to the placeholder text when the model has no name
                homeBannerItemNameWar1 = (homeBannerItBoolean) ? homeBannerItemNameWar1 : mboundView3.getResources().getString(R.string.module_map_no_parameter_message);
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The same URL goes to both the banner and the case image view, and a null model
            // passes a null URL to setSrcLoad.
            com.norvitor.maintab.model.HomeCommunityModel.setSrcLoad(this.homeBannerItemImgView, homeBanner);
            com.norvitor.maintab.model.HomeCommunityModel.setSrcLoad(this.homeCaseItemImgView, homeBanner);
            TextViewBindingAdapter.setText(this.mboundView3, homeBannerItemNameWar1);
        }
    }
}
