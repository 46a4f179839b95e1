/*
 * Holds the details of one physical resource listing as plain fields with getters and setters, and
 * adds static data-binding adapters that turn some of those values into view state. The fields
 * carry no logic: each setter stores its argument as given and each getter returns the stored
 * value or reference, so nothing checks ranges or keeps related fields in agreement. Three
 * adapters, communityItemLoad, communityPhyDailyPrice and phyInfoCaseLoad, read a string and
 * either fill the view or fall back to a placeholder or to GONE. communityPhyInfoVisibility maps a
 * boolean straight to visibility. The adapters are static and keep no state, so layouts may call
 * them in any order.
 */
package com.norvitor.community.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the serial identifier is derived
 * from the class shape and changes when fields are added or removed. Serializing an instance also
 * needs every non-null list, its elements and the nested review, size and supplier models to be
 * serializable at runtime, or writing fails with NotSerializableException.
 */
public class PhysicalResModel implements Serializable{
    private String address;
    /**
     * Boxed Integer, so a missing value stays null instead of defaulting to 0; the same holds for
     * indoor and weekday_flow, while the int and double fields read 0 when never set.
     */
    private Integer aftermarket_rule;
    private String age_group;
    private String approval;
    private String area;
    private String begin_at;
    private int booth_id;
    private String build_time;
    private List<CommonItemModel> cameras;
    /**
     * Day counts are held as int, so a value of 0 cannot be told apart from one that was never
     * set.
     */
    private int cancel_days;
    /**
     * Counts such as case_count and order_count are held as String, so callers must parse them
     * before doing arithmetic.
     */
    private String case_count;
    private List<CommonItemModel> cases;
    private String category_name;
    private String construction_safety;
    private String consumption_level;
    private List<String> contraband;
    /**
     * Kept as a String; the communityPhyDailyPrice adapter below takes a string of this kind and
     * hides its view when it is null or empty.
     */
    private String daily_price;
    private int days_in_advance;
    private double deposit;
    private String description;
    private int electricity;
    private double electricity_amount;
    private String electricity_type;
    private int electricity_unit;
    private String end_at;
    private String entrance_time;
    private String facade;
    private String floor;
    private String full_name;
    private int has_invoice;
    private String height;
    private int id;
    private String image;
    private List<String> images;
    private Integer indoor;
    private String industry;
    private int is_ebooking;
    private int is_standard;
    private List<String> labels;
    /**
     * Coordinates exist twice, as the doubles lat and lng and as the strings latitude and
     * longitude; their setters are independent, so updating one pair leaves the other unchanged.
     */
    private double lat;
    private String latitude;
    private double lng;
    private String longitude;
    private String male_percent;
    private String max_weight;
    private String media_resource;
    private String min_price;
    private String name;
    private int network;
    private double network_amount;
    private String network_type;
    private String order_count;
    private String panorama;
    private String participation;
    private String peak_period;
    private String period_type;
    private int place_id;
    private List<String> requirements;
    private int reschedule_days;
    private int review_count;
    /**
     * A single nested review model beside review_count; the two are set separately and nothing
     * here ties the count to the model's contents.
     */
    private PhyReviewModel reviews;
    private List<String> services;
    private List<SellingResModel> sizes;
    private List<CommunitySuppliersModel> suppliers;
    private String total_area;
    private String unique_id;
    private String unloading_zone;
    private List<CommonItemModel> videos;
    private String warehouse;
    private int water;
    private double water_amount;
    private int water_unit;
    private Integer weekday_flow;

    public String getAddress() {
        return address;
    }

    /**
     * Returns null when the value was never set, so unboxing the result into an int throws
     * NullPointerException; getIndoor and getWeekday_flow behave the same way.
     */
    public Integer getAftermarket_rule() {
        return aftermarket_rule;
    }

    public String getAge_group() {
        return age_group;
    }

    public String getApproval() {
        return approval;
    }

    public String getArea() {
        return area;
    }

    public String getBegin_at() {
        return begin_at;
    }

    public int getBooth_id() {
        return booth_id;
    }

    public String getBuild_time() {
        return build_time;
    }

    public List<CommonItemModel> getCameras() {
        return cameras;
    }

    public int getCancel_days() {
        return cancel_days;
    }

    public String getCase_count() {
        return case_count;
    }

    public List<CommonItemModel> getCases() {
        return cases;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getConstruction_safety() {
        return construction_safety;
    }

    public String getConsumption_level() {
        return consumption_level;
    }

    public List<String> getContraband() {
        return contraband;
    }

    public String getDaily_price() {
        return daily_price;
    }

    public int getDays_in_advance() {
        return days_in_advance;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getDescription() {
        return description;
    }

    public int getElectricity() {
        return electricity;
    }

    public double getElectricity_amount() {
        return electricity_amount;
    }

    public String getElectricity_type() {
        return electricity_type;
    }

    public int getElectricity_unit() {
        return electricity_unit;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getEntrance_time() {
        return entrance_time;
    }

    public String getFacade() {
        return facade;
    }

    public String getFloor() {
        return floor;
    }

    public String getFull_name() {
        return full_name;
    }

    public int getHas_invoice() {
        return has_invoice;
    }

    public String getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by this
     * model and by anyone else holding it; likewise every list setter stores the caller's list
     * without copying it.
     */
    public List<String> getImages() {
        return images;
    }

    public Integer getIndoor() {
        return indoor;
    }

    public String getIndustry() {
        return industry;
    }

    public int getIs_ebooking() {
        return is_ebooking;
    }

    public int getIs_standard() {
        return is_standard;
    }

    public List<String> getLabels() {
        return labels;
    }

    public double getLat() {
        return lat;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getLng() {
        return lng;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMale_percent() {
        return male_percent;
    }

    public String getMax_weight() {
        return max_weight;
    }

    public String getMedia_resource() {
        return media_resource;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public int getNetwork() {
        return network;
    }

    public double getNetwork_amount() {
        return network_amount;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getParticipation() {
        return participation;
    }

    public String getPeak_period() {
        return peak_period;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public int getPlace_id() {
        return place_id;
    }

    public List<String> getRequirements() {
        return requirements;
    }

    public int getReschedule_days() {
        return reschedule_days;
    }

    public int getReview_count() {
        return review_count;
    }

    public PhyReviewModel getReviews() {
        return reviews;
    }

    public List<String> getServices() {
        return services;
    }

    public List<SellingResModel> getSizes() {
        return sizes;
    }

    public List<CommunitySuppliersModel> getSuppliers() {
        return suppliers;
    }

    public String getTotal_area() {
        return total_area;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getUnloading_zone() {
        return unloading_zone;
    }

    public List<CommonItemModel> getVideos() {
        return videos;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public int getWater() {
        return water;
    }

    public double getWater_amount() {
        return water_amount;
    }

    public int getWater_unit() {
        return water_unit;
    }

    public Integer getWeekday_flow() {
        return weekday_flow;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAftermarket_rule(Integer aftermarket_rule) {
        this.aftermarket_rule = aftermarket_rule;
    }

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBegin_at(String begin_at) {
        this.begin_at = begin_at;
    }

    public void setBooth_id(int booth_id) {
        this.booth_id = booth_id;
    }

    public void setBuild_time(String build_time) {
        this.build_time = build_time;
    }

    public void setCameras(List<CommonItemModel> cameras) {
        this.cameras = cameras;
    }

    public void setCancel_days(int cancel_days) {
        this.cancel_days = cancel_days;
    }

    public void setCase_count(String case_count) {
        this.case_count = case_count;
    }

    public void setCases(List<CommonItemModel> cases) {
        this.cases = cases;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setConstruction_safety(String construction_safety) {
        this.construction_safety = construction_safety;
    }

    public void setConsumption_level(String consumption_level) {
        this.consumption_level = consumption_level;
    }

    public void setContraband(List<String> contraband) {
        this.contraband = contraband;
    }

    public void setDaily_price(String daily_price) {
        this.daily_price = daily_price;
    }

    public void setDays_in_advance(int days_in_advance) {
        this.days_in_advance = days_in_advance;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public void setElectricity_amount(double electricity_amount) {
        this.electricity_amount = electricity_amount;
    }

    public void setElectricity_type(String electricity_type) {
        this.electricity_type = electricity_type;
    }

    public void setElectricity_unit(int electricity_unit) {
        this.electricity_unit = electricity_unit;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setEntrance_time(String entrance_time) {
        this.entrance_time = entrance_time;
    }

    public void setFacade(String facade) {
        this.facade = facade;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setHas_invoice(int has_invoice) {
        this.has_invoice = has_invoice;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Stores the given list as is, including null, which getImages then returns unchanged.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIndoor(Integer indoor) {
        this.indoor = indoor;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIs_ebooking(int is_ebooking) {
        this.is_ebooking = is_ebooking;
    }

    public void setIs_standard(int is_standard) {
        this.is_standard = is_standard;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMale_percent(String male_percent) {
        this.male_percent = male_percent;
    }

    public void setMax_weight(String max_weight) {
        this.max_weight = max_weight;
    }

    public void setMedia_resource(String media_resource) {
        this.media_resource = media_resource;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public void setNetwork_amount(double network_amount) {
        this.network_amount = network_amount;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setParticipation(String participation) {
        this.participation = participation;
    }

    public void setPeak_period(String peak_period) {
        this.peak_period = peak_period;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public void setRequirements(List<String> requirements) {
        this.requirements = requirements;
    }

    public void setReschedule_days(int reschedule_days) {
        this.reschedule_days = reschedule_days;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setReviews(PhyReviewModel reviews) {
        this.reviews = reviews;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public void setSizes(List<SellingResModel> sizes) {
        this.sizes = sizes;
    }

    public void setSuppliers(List<CommunitySuppliersModel> suppliers) {
        this.suppliers = suppliers;
    }

    public void setTotal_area(String total_area) {
        this.total_area = total_area;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUnloading_zone(String unloading_zone) {
        this.unloading_zone = unloading_zone;
    }

    public void setVideos(List<CommonItemModel> videos) {
        this.videos = videos;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public void setWater_amount(double water_amount) {
        this.water_amount = water_amount;
    }

    public void setWater_unit(int water_unit) {
        this.water_unit = water_unit;
    }

    public void setWeekday_flow(Integer weekday_flow) {
        this.weekday_flow = weekday_flow;
    }

    /**
     * Static binding adapter for the communityItemLoad attribute; a null or empty URL shows the
     * small no-picture drawable instead of starting a load.
     */
    @BindingAdapter("communityItemLoad")
    public static void setCommunityItemLoad(ImageView view, String image_url) {
        // The null check must come first so that length() is never called on null, and length() >
        // 0 sends the empty string to the placeholder branch as well.
        if (image_url != null && image_url.length() > 0) {
            StringBuffer buffer = new StringBuffer();
            // indexOf matches the host text anywhere in the URL, not only in its host part. For
            // such URLs every occurrence of -brand_watermark is replaced by -brand_thumbnail?v=1;
            // if that text is absent the URL passes through unchanged.
            if (image_url.indexOf("banner.cdn.example") != -1) {
                buffer.append(image_url.replace("-brand_watermark", "-brand_thumbnail?v=1"));
            } else {
                // Any other URL gets a suffix appended, so pic.jpg becomes pic.jpg-location_thn; a
                // URL that already ends in that suffix gets it a second time.
                buffer.append(image_url).append("-location_thn");
            }
            // The finished URL and the target view are passed to Glide, using the view's own
            // context.
            Glide.with(view.getContext()).load(buffer.toString()).into(view);
        } else {
            // Setting the placeholder explicitly matters because data binding can bind the same
            // view again, which would otherwise keep whatever image it showed before.
            view.setImageResource(R.drawable.ic_no_pic_small);
        }
    }

    /**
     * Builds the label from a prefix string resource, the price formatted by
     * FunctionUtil.formatPriceFromString with the factor 1.0, and a days suffix resource, all read
     * through the view's context.
     */
    @BindingAdapter(value = "communityPhyDailyPrice")
    public static void setCommunityPhyDailyPrice(TextView view, String phy_res_daily_price) {
        if (phy_res_daily_price != null && phy_res_daily_price.length() > 0) {
            // VISIBLE is set explicitly because an earlier binding with an empty price may have
            // left this same view GONE.
            view.setVisibility(View.VISIBLE);
            view.setText(new StringBuffer().append(view.getContext().getString(R.string.community_info_phy_daily_price_first)).
                    append(FunctionUtil.formatPriceFromString(phy_res_daily_price, 1.e0)).append(view.getContext().getString(R.string.community_info_selling_booking_period_type_days)));
        } else {
            // GONE rather than INVISIBLE, so an empty price label takes no layout space.
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("communityPhyInfoVisibility")
    public static void setCommunityPhyInfoVisibility(View view, boolean visible) {
        // false maps to GONE, never INVISIBLE, so hidden sections collapse in the layout instead
        // of leaving a gap.
        view.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Same flow as communityItemLoad but asks for the half variants: a URL containing the host
     * text gets -brand_half?v=1 in place of each -brand_watermark, and any other URL gets
     * -location_half appended, so pic.jpg becomes pic.jpg-location_half.
     */
    @BindingAdapter("phyInfoCaseLoad")
    public static void setPhyInfoCaseLoad(ImageView view, String image_url) {
        // As in communityItemLoad, null and empty strings both skip the load and fall through to
        // the placeholder.
        if (image_url != null && image_url.length() > 0) {
            StringBuffer buffer = new StringBuffer();
            if (image_url.indexOf("banner.cdn.example") != -1) {
                buffer.append(image_url.replace("-brand_watermark", "-brand_half?v=1"));
            } else {
                buffer.append(image_url).append("-location_half");
            }
            Glide.with(view.getContext()).load(buffer.toString()).into(view);
        } else {
            // The placeholder is resolved through the common module's R class, whereas the
            // communityItemLoad fallback goes through this module's R.
            view.setImageResource(com.norvitor.common.R.drawable.ic_no_pic_small);
        }
    }
}
