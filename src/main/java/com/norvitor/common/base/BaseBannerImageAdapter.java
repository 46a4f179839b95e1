/*
 * Feeds a list of image URL strings to a banner carousel, loading each one with Glide into a
 * full-size, center-cropped ImageView per page. One page can be marked as video through
 * videoPosition. That page shows a still frame taken from its URL, while the other pages may get a
 * size suffix appended to the URL before loading.
 */
package com.norvitor.common.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.StringUtils;

import java.util.List;

public class BaseBannerImageAdapter  extends BannerAdapter<String, BaseBannerImageAdapter.BannerViewHolder> {
    private Context context;
    /**
     * Null means no page is treated as video. Set it through setVideoPosition before binding so
     * that the next bind picks it up.
     */
    private Integer videoPosition;

    public BaseBannerImageAdapter(List<String> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    public Integer getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(Integer videoPosition) {
        this.videoPosition = videoPosition;
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Compares the holder's layout position minus one, so a videoPosition of 2 matches the
        // holder at layout position 3. The position argument is not used for this check.
        if(StringUtils.isNotNull(videoPosition) && holder.getLayoutPosition() - 1 == videoPosition) {
            // Glide's frame option takes microseconds, so 1000000 asks for the frame one second
            // into the media. The same placeholder covers both loading and failure.
            Glide.with(context).load(data).apply(new RequestOptions().frame(1000000).centerCrop()).placeholder(R.drawable.ic_no_pic_small).error(R.drawable.ic_no_pic_small)
                    .into(holder.imageView);
        }else {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(data);
            // The suffix is added only when the URL contains one of three fixed host prefixes. Any
            // other URL is loaded unchanged.
            if(data.indexOf("https://img.picstore.example") != -1 || data.indexOf("https://images.mediahub.example") != -1 || data.indexOf("https://pmsimage.mediahub.example") != -1)
                stringBuffer.append("-location_half");
            Glide.with(context).load(stringBuffer.toString()).placeholder(R.drawable.ic_no_pic_small).error(R.drawable.ic_no_pic_small)
                    .into(holder.imageView);
        }

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code rather than from an XML layout. Match-parent params make each banner page
        // fill the carousel.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
