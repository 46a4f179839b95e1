/*
 * Binds each chosen picture or video to a thumbnail and registers the close button as a child
 * click, so the base adapter's child-click listener hears which item to remove. A video that has a
 * bitmap shows that bitmap. Anything else, including a video without one, is loaded by Glide from
 * its Uri or, failing that, its path.
 */
package com.norvitor.imageselector.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.imageselector.R;
import com.norvitor.imageselector.databinding.ModuleSelectorRecyclerItemCheckedImageOrVideoBinding;
import com.norvitor.imageselector.model.ChoosePhotoModel;

import java.util.List;

/**
 * The row of chosen pictures or videos under the selector's grid; each has a close button
 * (R.id.image_checked_item_close, a child click).
 */
public class CheckedImageOrVideoAdapter extends BaseBindingRecycleAdapter<ChoosePhotoModel, ModuleSelectorRecyclerItemCheckedImageOrVideoBinding> {

    public CheckedImageOrVideoAdapter(int layoutResId, @Nullable List<ChoosePhotoModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleSelectorRecyclerItemCheckedImageOrVideoBinding binding, ChoosePhotoModel item) {
        // The close button is registered on every bind, so recycled rows keep reporting their
        // current item.
        holder.addOnClickListener(R.id.image_checked_item_close);
        // Shows the video's bitmap directly, with no load through Glide.
        if (item.isVideo() && item.getBitmap() != null) {
            binding.imageChecked.setImageBitmap(item.getBitmap());
        } else {
            Glide.with(mContext).load(item.getUri() != null ? item.getUri() : item.getPath()).into(binding.imageChecked);
        }
    }
}
