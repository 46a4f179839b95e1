/*
 * Fills a map list item for each MapCommunityInfoModel by finding views by id through
 * BaseQuickAdapter's holder, without data binding. Each field is written as the model value, a
 * formatted form of it, or a fallback string resource. Every text view is therefore set on each
 * bind that passes the empty-list check, and recycled rows keep no stale text. The image is a 110
 * dp square thumbnail, either from the model URL with a suffix or a placeholder drawable.
 */
package com.norvitor.maintab.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;

import java.util.ArrayList;
import java.util.List;

public class MapOtherPhyAdapter extends BaseQuickAdapter<MapCommunityInfoModel, BaseViewHolder> {
    private Context mcontext;
    private Activity mactivity;
    /**
     * Holds the same list reference passed to super; convert checks it before binding anything.
     */
    private List<MapCommunityInfoModel> data = new ArrayList<>();
    private int type;

    public MapOtherPhyAdapter(Context context, Activity activity, int layoutResId, @Nullable List<MapCommunityInfoModel> data, int type) {
        super(layoutResId, data);
        this.mcontext = context;
        this.mactivity = activity;
        this.data = data;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MapCommunityInfoModel bean) {
        // If the list is null or empty, convert returns without touching any view.
        if (data == null || data.size() <= 0) {
            return;
        }
        ImageView imageView = baseViewHolder.getView(R.id.map_item_other_phy_info_imgv);
        TextView price_tv, indoor_tv, name_tv, number_people_tv, number_order_tv, size_tv;
        price_tv = baseViewHolder.getView(R.id.map_other_phy_price_tv);
        indoor_tv = baseViewHolder.getView(R.id.map_res_period_type_tv);
        name_tv = baseViewHolder.getView(R.id.map_item_other_phy_name_tv);
        number_people_tv = baseViewHolder.getView(R.id.map_number_of_people_tv);
        number_order_tv = baseViewHolder.getView(R.id.map_number_of_order_tv);
        size_tv = baseViewHolder.getView(R.id.map_size_tv);
        if (bean.getImage() != null && bean.getImage().length() > 0) {
            // Appends "-location_thn" to the URL and overrides the decode to 110 dp square in
            // pixels. The placeholder branch uses the same override, so both fill the same size.
            Glide.with(mcontext)
                    .load(bean.getImage() + "-location_thn")
                    .override(FunctionUtil.dpToPx(mcontext, 110.0f), FunctionUtil.dpToPx(mcontext, 110.0f))
                    .into(imageView);
        } else {
            Glide.with(mcontext)
                    .load(R.drawable.ic_no_pic_small)
                    .override(FunctionUtil.dpToPx(mcontext, 110.0f), FunctionUtil.dpToPx(mcontext, 110.0f))
                    .into(imageView);
        }
        if (bean.getMin_price() != null && bean.getMin_price().length() > 0) {
            // A min_price that, once trimmed, equals the
            // module_map_enquary_order_discuss_personally_tv_str resource is shown untrimmed
            // as-is. Any other value goes through FunctionUtil.formatPriceFromString with 1d.
            if (bean.getMin_price().trim().equals(mcontext.getResources().getString(R.string.module_map_enquary_order_discuss_personally_tv_str))) {
                price_tv.setText(bean.getMin_price());
            } else {
                price_tv.setText(FunctionUtil.formatPriceFromString(bean.getMin_price(), 1d));
            }
        } else {
            price_tv.setText("");
        }
        // A null or empty period_type falls back to module_map_price_unit_tv_str_three; otherwise
        // the value is shown through string concatenation.
        if (bean.getPeriod_type() != null && bean.getPeriod_type().length() > 0) {
            indoor_tv.setText("" + bean.getPeriod_type());
        } else {
            indoor_tv.setText(mcontext.getResources().getString(R.string.module_map_price_unit_tv_str_three));
        }
        // The name prefix depends on indoor: 1 gives the indoor string, any other non-null value
        // gives the unindoor string, and each is followed by module_map_no_parameter_message. A
        // null indoor gives no prefix.
        String typeStr = "";
        if (bean.getIndoor() != null) {
            if (bean.getIndoor() == 1) {
                typeStr = mcontext.getResources().getString(R.string.module_map_location_indoor_tv_str) + mcontext.getResources().getString(R.string.module_map_no_parameter_message);
            } else {
                typeStr = mcontext.getResources().getString(R.string.module_map_location_unindoor_tv_str) + mcontext.getResources().getString(R.string.module_map_no_parameter_message);
            }
        }
        if (bean.getName() != null && bean.getName().length() > 0) {
            name_tv.setText(typeStr + bean.getName());
        } else {
            // Without a name, only the prefix is shown, and it may be empty.
            name_tv.setText(typeStr + "");
        }
        if (bean.getWeekday_flow() != null && bean.getWeekday_flow().length() > 0) {
            number_people_tv.setText(bean.getWeekday_flow());
        } else {
            number_people_tv.setText(mContext.getResources().getString(R.string.module_map_no_parameter_message));
        }
        // String.valueOf is needed because TextView.setText with an int would look the number up
        // as a resource id.
        number_order_tv.setText(String.valueOf(bean.getOrder_count()));
        // Only a null total_area triggers the fallback; an empty string is shown as it is.
        if (bean.getTotal_area() != null) {
            size_tv.setText(bean.getTotal_area());
        } else {
            size_tv.setText(mcontext.getResources().getString(R.string.module_map_no_parameter_message));
        }
    }
}
