/*
 * Holds the summary values for one entry in a place list and supplies data-binding adapters that
 * layouts use to show them. The bean part stores and returns values without checks and keeps list
 * references as given. The data-binding library finds the static adapters through their attribute
 * names. Two hide a TextView when its text is null or empty, one loads an image with Glide and
 * falls back to a placeholder drawable, and one maps a boolean to VISIBLE or GONE.
 */
package com.norvitor.community.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.R;
import com.norvitor.common.model.CommonItemModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.Serializable;
import java.util.List;

public class PlaceListItemModel implements Serializable {
	private String address;
	private String builtArea;
	/**
	 * Here the category is a single CommonItemModel, not a separate id and name pair.
	 */
	private CommonItemModel category;
	private String city;
	private String commercialVolume;
	private String dailyFlow;
	private String district;
	private int id;
	private List<String> labels;
	private String name;
	private String panorama;
	private List<String> placePicture;
	private List<String> placeVideo;
	private String province;
	private boolean isDirectSupply;
	private boolean isFeatured;
	private boolean isSchedulePriority;
	public String getAddress() {
		return address;
	}
	public String getBuiltArea() {
		return builtArea;
	}
	public CommonItemModel getCategory() {
		return category;
	}
	public String getCity() {
		return city;
	}
	public String getCommercialVolume() {
		return commercialVolume;
	}
	public String getDailyFlow() {
		return dailyFlow;
	}
	public String getDistrict() {
		return district;
	}
	public int getId() {
		return id;
	}
	public List<String> getLabels() {
		return labels;
	}
	public String getName() {
		return name;
	}
	public String getPanorama() {
		return panorama;
	}
	public List<String> getPlacePicture() {
		return placePicture;
	}
	public List<String> getPlaceVideo() {
		return placeVideo;
	}
	public String getProvince() {
		return province;
	}
	public boolean isDirectSupply() {
		return isDirectSupply;
	}
	public boolean isFeatured() {
		return isFeatured;
	}
	public boolean isSchedulePriority() {
		return isSchedulePriority;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBuiltArea(String builtArea) {
		this.builtArea = builtArea;
	}
	public void setCategory(CommonItemModel category) {
		this.category = category;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCommercialVolume(String commercialVolume) {
		this.commercialVolume = commercialVolume;
	}
	public void setDailyFlow(String dailyFlow) {
		this.dailyFlow = dailyFlow;
	}
	public void setDirectSupply(boolean directSupply) {
		isDirectSupply = directSupply;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setFeatured(boolean featured) {
		isFeatured = featured;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLabels(List<String> labels) {
		this.labels = labels;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPanorama(String panorama) {
		this.panorama = panorama;
	}
	public void setPlacePicture(List<String> placePicture) {
		this.placePicture = placePicture;
	}
	public void setPlaceVideo(List<String> placeVideo) {
		this.placeVideo = placeVideo;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setSchedulePriority(boolean schedulePriority) {
		isSchedulePriority = schedulePriority;
	}

	/**
	 * Bound to the communityListLabel layout attribute; the label is shown only when it has at
	 * least one character.
	 */
	@BindingAdapter({"communityListLabel"})
	public static void setCommunityListLabel(TextView textView, String label) {
		if (label != null && label.length() > 0) {
			textView.setVisibility(View.VISIBLE);
			textView.setText(label);
		} else {
			// GONE rather than INVISIBLE, so an empty label takes no space in the layout.
			textView.setVisibility(View.GONE);
		}
	}
	@BindingAdapter({"communityListLoad"})
	public static void setCommunityListLoad(ImageView imageView, String url) {
		if (url != null && url.length() > 0) {
			StringBuffer s = new StringBuffer();
			s.append(url);
			// images on these hosts are requested as thumbnails
			if (url.indexOf("https://img.norvitor.com") != -1 || url.indexOf("https://images.location.pub") != -1 || url.indexOf("https://pmsimage.location.pub") != -1) {
				// The suffix goes on the very end of the URL, after any path or query, so a
				// listed-host URL ending in /a.jpg becomes one ending in /a.jpg-location_thn.
				// indexOf matches the host text anywhere in the URL, not only at its start.
				s.append("-location_thn");
			}
			// RequestBuilder is used as a raw type, so placeholder and error return the erased
			// base options type; the casts on the next line turn the result back into a
			// RequestBuilder so that into can be called.
			RequestBuilder request = Glide.with(imageView.getContext()).load(s.toString());
			// The same drawable serves as the placeholder while loading and as the image shown
			// when loading fails.
			int noPicture = R.drawable.ic_no_pic_small;
			((RequestBuilder) ((RequestBuilder) request.placeholder(noPicture)).error(noPicture)).into(imageView);
		} else {
			// This branch takes ic_no_pic_small from the community module's R, whereas the URL
			// branch takes it from com.norvitor.common.R.
			Glide.with(imageView.getContext()).load(com.norvitor.community.R.drawable.ic_no_pic_small).into(imageView);
		}
	}

	@BindingAdapter({"communityListText"})
	public static void setCommunityListText(TextView textView, String text) {
		// Same rule as setCommunityListLabel: null or empty text hides the view with GONE.
		if (text != null && text.length() > 0) {
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		} else {
			textView.setVisibility(View.GONE);
		}
	}

	@BindingAdapter({"communityListVisibility"})
	public static void setCommunityListVisibility(View view, boolean label) {
		// false gives GONE, not INVISIBLE, so the view also gives up its layout space.
		if (label) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}
}
