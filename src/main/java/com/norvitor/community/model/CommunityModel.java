/*
 * Serializable summary of one community as shown in lists: location strings, counts, a price,
 * labels, a category item, and two lists of CommunityListPhyResModel entries named booths and
 * supplies. Four static binding adapters drive list layouts. Two show a TextView only when given
 * non-empty text, one loads a thumbnail through Glide with a rewritten URL, and one toggles
 * visibility. CommunityPhyResResponseModel uses this type as the value of its map. Beyond the
 * adapters, the class just stores fields.
 */
package com.norvitor.community.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.community.R;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class CommunityModel implements Serializable {
    private String address;
    private int booth_count;
    private int booth_id;
    /**
     * booths and supplies share an element type but are separate fields; filling one leaves the
     * other null.
     */
    private List<CommunityListPhyResModel> booths;
    private CommonItemModel category;
    /**
     * city is a String here but an int in CommunityInfoModel, so the two cannot be compared
     * directly.
     */
    private String city;
    private int data;
    private String district;
    private int id;
    private String image;
    private int is_ebooking;
    private List<String> labels;
    private String min_price;
    private String name;
    private String number_of_people;
    /**
     * order_count is an int here, while CommunityInfoModel and CommunityListPhyResModel keep
     * theirs as strings.
     */
    private int order_count;
    private int place_id;
    private String province;
    private String sales;
    private List<CommunityListPhyResModel> supplies;


    /**
     * Label adapter for communityListLabel: a non-empty string is shown and the view made VISIBLE,
     * while null or "" sets GONE so the empty label takes no space. Setting VISIBLE again is
     * needed because an earlier empty value may have left the bound view hidden.
     */
    @BindingAdapter("communityListLabel")
    public static void setCommunityListLabel(TextView textView, String labelstring) {
        if (labelstring != null && labelstring.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(labelstring);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rewrite as the item thumbnail adapter: banner-host URLs swap "-brand_watermark" for
     * "-brand_thumbnail?v=1", others get "-location_thn" appended, and null or empty URLs show the
     * community module's placeholder.
     */
    @BindingAdapter("communityListLoad")
    public static void setCommunityListLoad(ImageView imageView, String url) {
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
            imageView.setImageResource(R.drawable.ic_no_pic_small);
        }
    }

    /**
     * Behaves exactly like communityListLabel under a different attribute name, so layouts can use
     * either for plain text.
     */
    @BindingAdapter("communityListText")
    public static void setCommunityListText(TextView textView, String s) {
        if (s != null && s.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(s);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * true makes the view VISIBLE and false makes it GONE; the if without braces covers only the
     * next line.
     */
    @BindingAdapter("communityListVisibility")
    public static void setCommunityListVisibility(View view, boolean visibility) {
        if (visibility)
        view.setVisibility(View.VISIBLE);
        else {
            view.setVisibility(View.GONE);
        }
    }

    public String getAddress() {
        return address;
    }

    public int getBooth_count() {
        return booth_count;
    }

    public int getBooth_id() {
        return booth_id;
    }

    public List<CommunityListPhyResModel> getBooths() {
        return booths;
    }

    public CommonItemModel getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public int getData() {
        return data;
    }

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_ebooking() {
        return is_ebooking;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public String getNumber_of_people() {
        return number_of_people;
    }

    public int getOrder_count() {
        return order_count;
    }

    public int getPlace_id() {
        return place_id;
    }

    public String getProvince() {
        return province;
    }

    public String getSales() {
        return sales;
    }

    public List<CommunityListPhyResModel> getSupplies() {
        return supplies;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBooth_count(int booth_count) {
        this.booth_count = booth_count;
    }

    public void setBooth_id(int booth_id) {
        this.booth_id = booth_id;
    }

    public void setBooths(List<CommunityListPhyResModel> booths) {
        this.booths = booths;
    }

    public void setCategory(CommonItemModel category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_ebooking(int is_ebooking) {
        this.is_ebooking = is_ebooking;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber_of_people(String number_of_people) {
        this.number_of_people = number_of_people;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSupplies(List<CommunityListPhyResModel> supplies) {
        // Keeps the caller's list reference, so later changes to that list appear through
        // getSupplies.
        this.supplies = supplies;
    }

}
