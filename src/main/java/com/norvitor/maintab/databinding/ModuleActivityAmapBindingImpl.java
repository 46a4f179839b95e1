/*
 * Concrete binding for the module_activity_amap layout. A static table assigns each view with an
 * id an index from 1 to 47, mapBindings walks the inflated tree once into a 48-element array, and
 * the private constructor casts each element and passes it to the abstract parent in parameter
 * order. Index 0 is the root RelativeLayout, which ends up in rlMapAll. With no variables or
 * observed fields, the rebind cycle only changes mDirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.norvitor.maintab.R;

public class ModuleActivityAmapBindingImpl extends ModuleActivityAmapBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each value is an index into the bindings array; adding a view needs an unused index
        // here, a larger array size in the public constructor and a cast at the matching parameter
        // position in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_headrelativelayout, 1);
        sViewsWithIds.put(R.id.map_area_back_img, 2);
        sViewsWithIds.put(R.id.map_search_img, 3);
        sViewsWithIds.put(R.id.map_share_imgbtn, 4);
        sViewsWithIds.put(R.id.map_jump_search_list_img_btn, 5);
        sViewsWithIds.put(R.id.map_search_area_ll, 6);
        sViewsWithIds.put(R.id.map_search_city_tv, 7);
        sViewsWithIds.put(R.id.search_area_type_layout, 8);
        sViewsWithIds.put(R.id.search_area_type_textview, 9);
        sViewsWithIds.put(R.id.price_lativelayout, 10);
        sViewsWithIds.put(R.id.screening_txt, 11);
        sViewsWithIds.put(R.id.View_view, 12);
        sViewsWithIds.put(R.id.map_ll, 13);
        sViewsWithIds.put(R.id.amap_map, 14);
        sViewsWithIds.put(R.id.resource_map_search_size_layout, 15);
        sViewsWithIds.put(R.id.resource_map_nearby_search_name_textview, 16);
        sViewsWithIds.put(R.id.resource_map_search_size_remiand_textview, 17);
        sViewsWithIds.put(R.id.resource_map_search_size_textview, 18);
        sViewsWithIds.put(R.id.amap_location_imageview, 19);
        sViewsWithIds.put(R.id.map_nearby_ll, 20);
        sViewsWithIds.put(R.id.map_nearby_tv, 21);
        sViewsWithIds.put(R.id.resource_map_release_demand_textview, 22);
        sViewsWithIds.put(R.id.map_search_close_search_condition_layout, 23);
        sViewsWithIds.put(R.id.map_hide_relativelayout, 24);
        sViewsWithIds.put(R.id.map_search_location_ll, 25);
        sViewsWithIds.put(R.id.map_search_location_name_tv, 26);
        sViewsWithIds.put(R.id.map_search_location_address_tv, 27);
        sViewsWithIds.put(R.id.resource_map_search_info_layout, 28);
        sViewsWithIds.put(R.id.map_searchadvertising_img, 29);
        sViewsWithIds.put(R.id.map_search_category_name_tv, 30);
        sViewsWithIds.put(R.id.mapsearch_resourcename, 31);
        sViewsWithIds.put(R.id.map_search_address, 32);
        sViewsWithIds.put(R.id.map_res_label_ll, 33);
        sViewsWithIds.put(R.id.map_res_label0, 34);
        sViewsWithIds.put(R.id.map_res_label1, 35);
        sViewsWithIds.put(R.id.map_res_label2, 36);
        sViewsWithIds.put(R.id.map_res_price_tv, 37);
        sViewsWithIds.put(R.id.map_res_period_type_tv, 38);
        sViewsWithIds.put(R.id.map_res_order_num_tv, 39);
        sViewsWithIds.put(R.id.resource_map_search_look_fim_textview, 40);
        sViewsWithIds.put(R.id.resource_map_nearby_textview, 41);
        sViewsWithIds.put(R.id.map_other_phy_rv_ll, 42);
        sViewsWithIds.put(R.id.map_other_phy_rv, 43);
        sViewsWithIds.put(R.id.map_other_phy_no_ll, 44);
        sViewsWithIds.put(R.id.map_service_tv, 45);
        sViewsWithIds.put(R.id.guidu_click_imgv, 46);
        sViewsWithIds.put(R.id.map_pop_bottom_view, 47);
    }

    public ModuleActivityAmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is index 0 for the root plus the 47 id entries; the size must be at least the highest
        // index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ModuleActivityAmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs an index with the parent parameter in the same position; for example the
        // third argument is index 14, which the static block gave to amap_map, cast to MapView.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (ImageView) bindings[19]
            , (MapView) bindings[14]
            , (ImageView) bindings[46]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[24]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[44]
            , (RecyclerView) bindings[43]
            , (LinearLayout) bindings[42]
            , (View) bindings[47]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[29]
            , (TextView) bindings[45]
            , (ImageButton) bindings[4]
            , (TextView) bindings[31]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[41]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[28]
            , (EditText) bindings[40]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            );
        // rlMapAll is the root from index 0; its tag is cleared, then setRootTag stores this
        // binding on root so it can be found from the view.
        this.rlMapAll.setTag(null);
        setRootTag(root);
        // Forces a first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and is only ever set to 1 or 0 here, so any nonzero
            // value means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not stored and true is returned
        // whatever they are.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has no expressions to evaluate, so clearing the flag under the lock is all it
        // does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
