/*
 * Serializable snapshot of one community's full detail, with nested parts held in other model
 * types: an evaluation, a traffic object, and lists of physical resources, suppliers, cases,
 * videos and attributes. Three static data-binding adapters let layouts apply values from it. One
 * loads an image through Glide after rewriting its URL, one sets a SeekBar's progress, and one
 * switches a view between visible and gone. Apart from those adapters the class only stores
 * fields, and its getters hand back the stored list and object references, so changing a returned
 * list changes this model.
 */
package com.norvitor.community.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.R;
import com.norvitor.common.model.AttributesModel;
import com.norvitor.common.model.CommonItemModel;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class CommunityInfoModel implements Serializable {
    private String address;
    private String area;
    private List<AttributesModel> attributes;
    private int booth_count;
    private String build_year;
    private String building_area;
    private int case_count;
    private List<CommonItemModel> cases;
    private String category_name;
    /**
     * city is an int here, while CommunityModel stores its city as a String.
     */
    private int city;
    private String created_at;
    private String description;
    private String domain_name;
    private CommunityEvaluationModel evaluation;
    private int id;
    private List<String> images;
    private int is_ebooking;
    private int is_standard;
    private int is_vip;
    /**
     * lat and lng are primitive doubles, so an unset position reads 0.0, 0.0 rather than null;
     * CommunityListPhyResModel keeps its coordinates as strings instead.
     */
    private double lat;
    private double lng;
    private String name;
    private String order_count;
    private String panorama;
    /**
     * Each element wraps its own map of CommunityModel entries, so reaching a single resource
     * takes a list index and then a map key.
     */
    private List<CommunityPhyResResponseModel> physical_resources;
    /**
     * Boxed Integer, so unlike the int counters it can be null; unboxing it into an int while it
     * is null throws NullPointerException.
     */
    private Integer point_limit;
    private CommonItemModel ppt;
    private String service_phone;
    private CommonItemModel service_representative;
    private List<CommunitySuppliersModel> suppliers;
    private String total_number_of_people;
    private String traffic;
    /**
     * traffic is plain text while traffics is a structured CommunityTrafficModel; they are
     * separate fields, and setting one leaves the other untouched.
     */
    private CommunityTrafficModel traffics;
    private String unique_id;
    private List<CommonItemModel> videos;

    /**
     * Image adapter for the communityInfoLoad attribute. A URL containing the banner host gets
     * every "-brand_watermark" swapped for "-brand_half?v=1". Any other URL gets "-location_half"
     * appended, so "a.jpg" becomes "a.jpg-location_half". A banner-host URL without that marker
     * passes through unchanged.
     */
    @BindingAdapter("communityInfoLoad")
    public static void setCommunityInfoLoad(ImageView imageView, String url) {
        // Null and empty URLs both skip Glide and show the placeholder; this check runs first, so
        // indexOf is never called on null.
        if (url != null && url.length() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            if (url.indexOf("banner.imagehost.example") != -1) {
                stringBuffer.append(url.replace("-brand_watermark", "-brand_half?v=1"));
            } else {
                stringBuffer.append(url);
                stringBuffer.append("-location_half");
            }
            // Glide ties the request to the view's context, and a later load into the same view
            // replaces this one.
            Glide.with(imageView.getContext()).load(stringBuffer.toString()).into(imageView);
        } else {
            // The placeholder comes from the common module's R, not the community module's, as
            // imported above.
            imageView.setImageResource(R.drawable.ic_no_pic_small);
        }
    }
    /**
     * Progress adapter for communityInfoSeekProgress: any negative value leaves the bar where it
     * was, so -1 keeps the prior position while 0 moves it to the start.
     */
    @BindingAdapter("communityInfoSeekProgress")
    public static void setCommunityInfoSeekProgress(SeekBar seekBar, int progress) {
        if (progress > -1) {
            // SeekBar clamps values above its max, so with a max of 100 a progress of 150 shows as
            // full.
            seekBar.setProgress(progress);
        }
    }
    /**
     * false maps to GONE, not INVISIBLE, so the view also gives up its layout space.
     */
    @BindingAdapter("communityInfoVisibility")
    public static void setCommunityInfoVisibility(View view, boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public List<AttributesModel> getAttributes() {
        return attributes;
    }

    public int getBooth_count() {
        return booth_count;
    }

    public String getBuild_year() {
        return build_year;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public int getCase_count() {
        return case_count;
    }

    public List<CommonItemModel> getCases() {
        return cases;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCity() {
        return city;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain_name() {
        return domain_name;
    }

    public CommunityEvaluationModel getEvaluation() {
        return evaluation;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public int getIs_ebooking() {
        return is_ebooking;
    }

    public int getIs_standard() {
        return is_standard;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getPanorama() {
        return panorama;
    }

    public List<CommunityPhyResResponseModel> getPhysical_resources() {
        return physical_resources;
    }

    public Integer getPoint_limit() {
        return point_limit;
    }

    public CommonItemModel getPpt() {
        return ppt;
    }

    public String getService_phone() {
        return service_phone;
    }

    public CommonItemModel getService_representative() {
        return service_representative;
    }

    public List<CommunitySuppliersModel> getSuppliers() {
        return suppliers;
    }

    public String getTotal_number_of_people() {
        return total_number_of_people;
    }

    public String getTraffic() {
        return traffic;
    }

    public CommunityTrafficModel getTraffics() {
        return traffics;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public List<CommonItemModel> getVideos() {
        return videos;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAttributes(List<AttributesModel> attributes) {
        this.attributes = attributes;
    }

    public void setBooth_count(int booth_count) {
        this.booth_count = booth_count;
    }

    public void setBuild_year(String build_year) {
        this.build_year = build_year;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setCase_count(int case_count) {
        this.case_count = case_count;
    }

    public void setCases(List<CommonItemModel> cases) {
        this.cases = cases;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain_name(String domain_name) {
        this.domain_name = domain_name;
    }

    public void setEvaluation(CommunityEvaluationModel evaluation) {
        this.evaluation = evaluation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIs_ebooking(int is_ebooking) {
        this.is_ebooking = is_ebooking;
    }

    public void setIs_standard(int is_standard) {
        this.is_standard = is_standard;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setPhysical_resources(List<CommunityPhyResResponseModel> physical_resources) {
        this.physical_resources = physical_resources;
    }

    /**
     * Passing null is allowed and puts the limit back in the unset state.
     */
    public void setPoint_limit(Integer point_limit) {
        this.point_limit = point_limit;
    }

    public void setPpt(CommonItemModel ppt) {
        this.ppt = ppt;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setService_representative(CommonItemModel service_representative) {
        this.service_representative = service_representative;
    }

    public void setSuppliers(List<CommunitySuppliersModel> suppliers) {
        this.suppliers = suppliers;
    }

    public void setTotal_number_of_people(String total_number_of_people) {
        this.total_number_of_people = total_number_of_people;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public void setTraffics(CommunityTrafficModel traffics) {
        this.traffics = traffics;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getVideos.
     */
    public void setVideos(List<CommonItemModel> videos) {
        this.videos = videos;
    }
}
