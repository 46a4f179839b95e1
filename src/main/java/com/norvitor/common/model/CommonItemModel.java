/*
 * A serializable item reused for many list entries (places, stations, labels, options), with
 * optional nested lists of the same type. It also provides the data-binding adapter
 * "communityInfoCaseSrcLoad", which rewrites an image URL into a sized variant and loads it into
 * an ImageView with Glide. Otherwise it is plain getters and setters that store and return
 * references unchanged.
 */
package com.norvitor.common.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.R;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class CommonItemModel implements Serializable{
    private String address;
    private String city;
    /**
     * count and distance are held as strings, so any arithmetic on them needs parsing first.
     */
    private String count;
    /**
     * name, display_name, title, pic_url and url start as "", so layouts that bind them before
     * they are set get empty text, not null.
     */
    private String name = "";
    private String display_name = "";
    private String description;
    private String distance;
    private int subway_line_id;
    private int attribute_id;
    /**
     * Two separate coordinate pairs, latitude/longitude and lat/lng; nothing copies one into the
     * other, so read the pair the source actually fills.
     */
    private double latitude;
    private double longitude;
    private double lat;
    private double lng;
    private int id;
    private String image;
    /**
     * Nested lists of the same type; each may stay null if the source leaves it out.
     */
    private List<CommonItemModel> stations;
    private List<CommonItemModel> labels;
    private List<CommonItemModel> options;
    private String type;
    private String title = "";
    private String pic_url = "";
    private String url = "";

    @BindingAdapter(value = {"communityInfoCaseSrcLoad"})
    public static void setCommunityInfoCaseSrcLoad(ImageView view, String url) {//ImageView的自定义控件名称,图片地址
        // A null or empty URL skips Glide and shows the local no-picture drawable instead.
        if (url != null && url.length() > 0) {
            StringBuffer buffer = new StringBuffer();
            // URLs containing this host marker get "-brand_watermark" swapped for
            // "-brand_half?v=1"; if the marker text is absent, the URL passes through unchanged.
            if (url.indexOf("banner.images.example") != -1) {
                buffer.append(url.replace("-brand_watermark", "-brand_half?v=1"));
            } else {
                // Any other URL gets a suffix appended, e.g. "a.jpg" becomes
                // "a.jpg-location_half".
                buffer.append(url);
                buffer.append("-location_half");
            }
            // Glide loads the image from the built string into the view, not on the calling
            // thread.
            Glide.with(view.getContext()).load(buffer.toString()).into(view);
        } else {
            view.setImageResource(R.drawable.ic_no_pic_small);
        }
    }

    public String getAddress() {
        return address;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public String getCity() {
        return city;
    }

    public String getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<CommonItemModel> getLabels() {
        return labels;
    }

    public double getLat() {
        return lat;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLng() {
        return lng;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public List<CommonItemModel> getOptions() {
        return options;
    }

    public String getPic_url() {
        return pic_url;
    }

    public List<CommonItemModel> getStations() {
        return stations;
    }

    public int getSubway_line_id() {
        return subway_line_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttribute_id(int attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabels(List<CommonItemModel> labels) {
        this.labels = labels;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<CommonItemModel> options) {
        this.options = options;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setStations(List<CommonItemModel> stations) {
        this.stations = stations;
    }

    public void setSubway_line_id(int subway_line_id) {
        this.subway_line_id = subway_line_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
