/*
 * Holds an image URL and a name for home-page banners, categories and cases, plus a static binding
 * adapter that loads the URL into an ImageView with Glide.
 */
package com.norvitor.maintab.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import java.io.Serializable;

/**
 * 首页的轮播图、分类和案例：图片地址和名称。
 */
public class HomeCommunityModel implements Serializable {

    private String url;
    private String name;

    @BindingAdapter("srcLoad")
    public static void setSrcLoad(ImageView imageView, String url) {
        // A null or empty URL leaves the view untouched, so a reused view keeps whatever image it
        // showed last.
        if (url != null && url.length() > 0) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
