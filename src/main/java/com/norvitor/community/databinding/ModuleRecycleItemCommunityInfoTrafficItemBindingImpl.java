/*
 * Turns a CommonItemModel into three texts: its name; its distance followed by the
 * module_community_info_distance_km string; and the community_info_traffic_distance string
 * followed by the name. Each text falls back to module_my_null_string when its value is null or
 * empty. Bits 0x1 and 0x2 in mDirtyFlags mean a new item or a full refresh. executeBindings copies
 * and clears those bits, then sets higher branch bits from 0x10 to 0x800 that decide which
 * composed strings get built in that pass. setVariable accepts BR.bean and routes it to setItem,
 * and the trading-area container is located but not written.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityInfoTrafficItemBindingImpl extends ModuleRecycleItemCommunityInfoTrafficItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the trading-area container is id-only (slot 4); the three text views reach their
        // slots through layout tags.
        sViewsWithIds.put(R.id.community_info_traffic_trading_area, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;

    public ModuleRecycleItemCommunityInfoTrafficItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemCommunityInfoTrafficItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the distance text, 1 the name, 4 the container and 3 the area-name text,
        // matching the abstract constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.communityInfoTrafficDistance.setTag(null);
        this.communityInfoTrafficName.setTag(null);
        this.communityInfoTrafficTradingAreaName.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout answers to BR.bean, so a call with BR.item returns false and leaves the item
        // unchanged.
        if (BR.bean == variableId) {
            setItem((com.norvitor.common.model.CommonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvitor.common.model.CommonItemModel Bean) {
        this.mItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.bean listeners are notified, matching the id that setVariable accepts.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean AreaGreaterThan0 = false;
        boolean area = false;
        boolean distanceString = false;
        boolean showArea = false;
        java.lang.String distance1 = null;
        java.lang.String area1 = null;
        java.lang.String distanceText = null;
        java.lang.String nameText = null;
        java.lang.String areaText = null;
        java.lang.String distanceResourcesGetStringModuleCommunityInfoDistanceKmArea = null;
        java.lang.String areaResourcesGetStringCommunityInfoTrafficDistanceArea = null;
        com.norvitor.common.model.CommonItemModel Item = mItem;
        boolean AreaDistanceStringGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    area1 = Item.getName();
                    distance1 = Item.getDistance();
                }

                // The null checks choose the branch bits: 0x80 or 0x40 for the name, 0x20 or 0x10
                // for the distance.
                area = (area1) != (null);
                distanceString = (distance1) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(area) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(distanceString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // lengths only count when the values were found to be non-null
        if ((dirtyFlags & 0x20L) != 0) {
            AreaDistanceStringGreaterThan0 = (distance1 != null ? distance1.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            AreaGreaterThan0 = (area1 != null ? area1.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: distance "1.2" is non-null with length 3, so the flag stays true and 0x8 is
            // set; a null distance leaves it false and sets 0x4.
            AreaDistanceStringGreaterThan0 = distanceString ? AreaDistanceStringGreaterThan0 : false;
            showArea = area ? AreaGreaterThan0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(AreaDistanceStringGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showArea) {
                        // A shown name sets 0x800, and only that bit lets the prefixed area string
                        // be built below.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            // This is reached only when neither 0x1 nor 0x2 is set, and in that case the final
            // block writes nothing.
            AreaDistanceStringGreaterThan0 = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            nameText = showArea ? area1 : communityInfoTrafficName.getResources().getString(R.string.module_my_null_string);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Built only under 0x8, when the distance is non-null and non-empty, so a null
            // distance does not reach this concatenation.
            distanceResourcesGetStringModuleCommunityInfoDistanceKmArea = distance1 + (communityInfoTrafficDistance.getResources().getString(R.string.module_community_info_distance_km));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Built only under 0x800, when the name is non-null and non-empty; the same name is
            // also used on its own for nameText.
            areaResourcesGetStringCommunityInfoTrafficDistanceArea = communityInfoTrafficTradingAreaName.getResources().getString(R.string.community_info_traffic_distance)
                        + area1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: name "Park" with a null distance gives "Park" for the name, the prefixed
            // string for the area, and the fallback for the distance.
            distanceText = AreaDistanceStringGreaterThan0 ? distanceResourcesGetStringModuleCommunityInfoDistanceKmArea : communityInfoTrafficDistance.getResources().getString(R.string.module_my_null_string);
            areaText = showArea ? areaResourcesGetStringCommunityInfoTrafficDistanceArea : communityInfoTrafficTradingAreaName.getResources().getString(R.string.module_my_null_string);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written in one block, so even a change to one field rewrites
            // every view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoTrafficDistance, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoTrafficName, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoTrafficTradingAreaName, areaText);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
