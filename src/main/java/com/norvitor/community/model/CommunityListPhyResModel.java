/*
 * Serializable list-item form of a single physical resource: name, image, area, prices,
 * coordinates, labels and a list of size entries. Two static binding adapters let item layouts
 * load the thumbnail image and show a formatted daily price, hiding the price view when there is
 * none. CommunityModel keeps lists of this type for its booths and supplies. The rest of the class
 * only stores and returns fields.
 */
package com.norvitor.community.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class CommunityListPhyResModel implements Serializable {
    private String area;
    private String daily_price;
    private int id;
    private String image;
    /**
     * indoor and weekday_flow are boxed Integers, so they can be null and must be checked before
     * unboxing.
     */
    private Integer indoor;
    private List<String> labels;
    /**
     * Coordinates are kept as strings here and need parsing before any distance or map math.
     */
    private String latitude;
    private String longitude;
    private String min_price;
    private String name;
    private String order_count;
    private String period_type;
    /**
     * Each entry is a SellingResModel; the list is null when never set.
     */
    private List<SellingResModel> sizes;
    private String total_area;
    private Integer weekday_flow;

    /**
     * Thumbnail adapter for communityItemLoad. On the banner host each "-brand_watermark" becomes
     * "-brand_thumbnail?v=1"; elsewhere "-location_thn" is appended, so "b.png" loads as
     * "b.png-location_thn". Null or empty URLs show the placeholder instead.
     */
    @BindingAdapter("communityItemLoad")
    public static void setCommunityItemLoad(ImageView imageView, String url) {
        if (url != null && url.length() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            if (url.indexOf("banner.imagehost.example") != -1) {
                stringBuffer.append(url.replace("-brand_watermark", "-brand_thumbnail?v=1"));
            } else {
                stringBuffer.append(url);
                stringBuffer.append("-location_thn");
            }
            Glide.with(imageView.getContext()).load(stringBuffer.toString()).into(imageView);
        } else {
            // This placeholder is the community module's own R resource.
            imageView.setImageResource(R.drawable.ic_no_pic_small);
        }
    }

    /**
     * Price adapter for communityPhyDailyPrice. The text is built from a leading string resource,
     * then the price passed through FunctionUtil.formatPriceFromString with 1.0 as its second
     * argument, then a per-day suffix resource.
     */
    @BindingAdapter("communityPhyDailyPrice")
    public static void setCommunityPhyDailyPrice(TextView textView, String daily_price) {
        if (daily_price != null && daily_price.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(new StringBuffer().append(textView.getContext().getString(R.string.community_info_phy_daily_price_first))
                    .append(FunctionUtil.formatPriceFromString(daily_price, 1.0))
                    .append(textView.getContext().getString(R.string.community_info_selling_booking_period_type_days)));
        } else {
            // Null or empty prices hide the view with GONE, so no earlier text stays on screen.
            textView.setVisibility(View.GONE);
        }
    }

    public String getArea() {
        return area;
    }

    public String getDaily_price() {
        return daily_price;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getIndoor() {
        return indoor;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public List<SellingResModel> getSizes() {
        return sizes;
    }

    public String getTotal_area() {
        return total_area;
    }

    public Integer getWeekday_flow() {
        return weekday_flow;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDaily_price(String daily_price) {
        this.daily_price = daily_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndoor(Integer indoor) {
        this.indoor = indoor;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public void setSizes(List<SellingResModel> sizes) {
        this.sizes = sizes;
    }

    public void setTotal_area(String total_area) {
        this.total_area = total_area;
    }

    public void setWeekday_flow(Integer weekday_flow) {
        this.weekday_flow = weekday_flow;
    }
}
