/*
 * Fills a community row from a HomeCommunityModel: the model's URL goes to itemImage through
 * HomeCommunityModel.setSrcLoad, and its name goes to itemName. setBean stores the model, sets
 * dirty bit 0x1 under the lock and requests a rebind. executeBindings later takes and clears the
 * flags, and pushes both values whenever 0x1 or the invalidateAll bit 0x2 is set. The constructor
 * finds the three views with mapBindings and calls invalidateAll, so a first pass always happens.
 */
package com.norvitor.maintab.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.maintab.model.HomeCommunityModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemHomeCommunityBindingImpl extends ModuleRecycleItemHomeCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all three slots come from the layout's tags.
        sViewsWithIds = null;
    }

    // bit 0: bean changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ModuleRecycleItemHomeCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root LinearLayout, 1 the image and 2 the name text, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemHomeCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags used to find these views during mapBindings.
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2; that bit alone is enough for both mask-3 checks in
            // executeBindings.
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
        // Any variable id but BR.bean is rejected with false, and a value for BR.bean that is not
        // a HomeCommunityModel fails at the cast.
        if (BR.bean == variableId) {
            setBean((HomeCommunityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable HomeCommunityModel bean) {
        // Stored before the flag is raised so the pass that the flag triggers reads this model.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together keeps a bit raised by a concurrent setBean for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String homeCommunityModelName = null;
        String homeCommunityModel = null;
        com.norvitor.maintab.model.HomeCommunityModel homeCommunityModelTutu = mBean;
        if ((dirtyFlags & 3L) != 0) {

            // A null model leaves both URL and name null, and both nulls are still sent to the
            // views, so the name text is cleared.
            if (homeCommunityModelTutu != null) {
                homeCommunityModel = homeCommunityModelTutu.getUrl();
                homeCommunityModelName = homeCommunityModelTutu.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // Example: a model with URL u and name "A" leads to setSrcLoad(itemImage, u) and
            // itemName showing "A".
            com.norvitor.maintab.model.HomeCommunityModel.setSrcLoad(this.itemImage, homeCommunityModel);
            TextViewBindingAdapter.setText(this.itemName, homeCommunityModelName);
        }
    }
}
