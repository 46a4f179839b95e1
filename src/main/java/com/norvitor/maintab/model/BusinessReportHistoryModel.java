/*
 * Holds one row of the report history lists and supplies three static data-binding adapters that
 * turn a row's values into view content. setBusinessAddress builds a trade-area caption from name,
 * type, radius and size plus three suffix strings given by the layout. setCommunityRecordLoad
 * loads an image URL through Glide or sets a bundled drawable. setCommunityName picks the name
 * over the category. The adapters read no instance state, so a layout must pass each value as a
 * binding attribute.
 */
package com.norvitor.maintab.model;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.norvitor.maintab.R;

import java.io.Serializable;

/**
 * A report of the history lists (trade-area and project reports); total carries the list's total
 * count on the first row.
 */
public class BusinessReportHistoryModel implements Serializable {
    private int id;
    private String name;
    /**
     * 1 selects the radius form of the caption in setBusinessAddress; any other value selects the
     * size form.
     */
    private int type;
    /**
     * Radius and size are text and are appended unchanged, so any number formatting comes with the
     * value and the units come from the layout's suffix strings.
     */
    private String radius;
    private String size;
    private String created_at;
    private String deadline;
    private String comprehensive_score;
    private String address;
    private String image;
    private String category;
    private String total;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getComprehensive_score() {
        return comprehensive_score;
    }

    public void setComprehensive_score(String comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * A trade-area row: the place name, then its reach; a point report (type 1) shows its radius
     * between radiusOne and radiusTwo (e.g. "Radius 500 m"), an area report its size before
     * radiusThree.
     */
    @BindingAdapter(value = {"businessName", "businessRadius", "radiusOne", "radiusTwo", "radiusThree", "businessType", "businessSize"})
    public static void setBusinessAddress(TextView textView, String name, String radius, String radiusOne, String radiusTwo,
                                          String radiusThree, int type, String size) {
        // A null name becomes an empty start, so the caption can then begin with the two spaces of
        // the reach part.
        StringBuilder text = new StringBuilder(name == null ? "" : name);
        // Example: name "Mall", type 1, radius "800", radiusOne "R " and radiusTwo " m" gives
        // "Mall  R 800 m". A null or empty radius adds nothing, and a type other than 1 never
        // shows the radius even when it is set.
        if (type == 1 && radius != null && radius.length() > 0) {
            text.append("  ").append(radiusOne).append(radius).append(radiusTwo);
        } else if (type != 1 && size != null && size.length() > 0) {
            // Example: type 2, size "3" and radiusThree " km²" gives "Mall  3 km²"; radiusOne and
            // radiusTwo are ignored on this path, and StringBuilder appends a null suffix as the
            // text "null".
            text.append("  ").append(size).append(radiusThree);
        }
        textView.setText(text.toString());
    }

    /** The project's cover image, or the no-picture placeholder when it has none. */
    @BindingAdapter("communityRecordLoad")
    public static void setCommunityRecordLoad(ImageView imageView, String url) {
        // Both branches set the image, so a reused view does not keep the previous row's picture
        // when the new row has no URL.
        if (url != null && url.length() > 0) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_no_pic_small);
        }
    }

    /** The project's name; a report without a name shows its category instead. */
    @BindingAdapter(value = {"communityName", "communityCategory"})
    public static void setCommunityName(TextView textView, String name, String category) {
        // An empty name counts as missing too; when category is also null the view is given a null
        // text.
        textView.setText(name != null && name.length() > 0 ? name : category);
    }
}
