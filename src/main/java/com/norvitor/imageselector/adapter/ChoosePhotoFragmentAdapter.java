package com.norvitor.imageselector.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.imageselector.R;
import com.norvitor.imageselector.databinding.ModuleImageSelectorRecycleItemChoosePhotoBinding;
import com.norvitor.imageselector.model.ChoosePhotoModel;

import java.util.List;

/**
 * The photo grid of ChoosePhotoFragment: each photo (a local path or a remote URL) with a close
 * button (R.id.rl_choose_photo_item_close, a child click), and the "add" tile.
 */
public class ChoosePhotoFragmentAdapter extends BaseBindingRecycleAdapter<ChoosePhotoModel, ModuleImageSelectorRecycleItemChoosePhotoBinding> {
    private final int itemSize;

    /**
     * @param itemSize width and height of a tile, in pixels
     */
    public ChoosePhotoFragmentAdapter(int layoutResId, @Nullable List<ChoosePhotoModel> data, int itemSize) {
        super(layoutResId, data);
        this.itemSize = itemSize;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleImageSelectorRecycleItemChoosePhotoBinding binding, ChoosePhotoModel item) {
        holder.addOnClickListener(R.id.rl_choose_photo_item_close);
        ViewGroup.LayoutParams params = binding.imgChoosePhotoItem.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        binding.imgChoosePhotoItem.setLayoutParams(params);
        if ("add".equals(item.getUrl())) {
            binding.imgChoosePhotoItem.setImageResource(R.drawable.module_selector_ic_add_photo);
            binding.rlChoosePhotoItemClose.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(item.getUrl()).into(binding.imgChoosePhotoItem);
            binding.rlChoosePhotoItemClose.setVisibility(View.VISIBLE);
        }
    }
}
