/*
 * Fills the single text view of the traffic item from a CommonItemModel, using the item's name
 * when it is non-null and non-empty and a fallback string resource otherwise. setItem and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings copies
 * and clears those bits, then recomputes the text when 0x1 or 0x2 was set. The image and the
 * recycler view are located here, but the binding does not write to them.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityInfoTrafficBindingImpl extends ModuleRecycleItemCommunityInfoTrafficBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and the recycler are id-only views in slots 2 and 3; the type text reaches slot 1
     * through its layout tag, and the root sits at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.community_info_traffic_img, 2);
        sViewsWithIds.put(R.id.community_info_traffic_recycle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;

    public ModuleRecycleItemCommunityInfoTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 array slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemCommunityInfoTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.communityInfoTrafficType.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which does no harm because both bits lead to
                // the same full pass.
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
        // Only BR.item sets the item; other ids return false.
        if (BR.item == variableId) {
            setItem((com.norvitor.common.model.CommonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvitor.common.model.CommonItemModel Bean) {
        // Setting the same item again still forces a rebind, since nothing compares it to the old
        // item.
        this.mItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean RoomNameGreaterThan0 = false;
        boolean RoomName = false;
        boolean showRoomName = false;
        java.lang.String RoomName1 = null;
        java.lang.String typeText = null;
        com.norvitor.common.model.CommonItemModel Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    RoomName1 = Item.getName();
                }

                // The null test comes first, and it sets the 0x20 bit that guards the length check
                // below.
                RoomName = (RoomName1) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(RoomName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the length only counts when the name was found to be non-null
        if ((dirtyFlags & 0x20L) != 0) {
            RoomNameGreaterThan0 = (RoomName1 != null ? RoomName1.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: name "" passes the null test but has length 0, so showRoomName is false and
            // the fallback is shown; a null name skips the length check and also gets the
            // fallback.
            showRoomName = RoomName ? RoomNameGreaterThan0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showRoomName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback comes from module_my_null_string, looked up through the view's own
            // Resources.
            typeText = showRoomName ? RoomName1 : communityInfoTrafficType.getResources().getString(R.string.module_my_null_string);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written only when 0x1 or 0x2 was set; typeText is otherwise still null
            // and is not applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoTrafficType, typeText);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
