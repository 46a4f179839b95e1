/*
 * Binds video thumbnails sized to a fixed square, shows their durations and shows a check mark
 * whose state comes from checkedStates. A tap on the mark sends the opposite of the shown state to
 * OnVideoCheckListener but changes nothing itself. The listener has to call setChecked and get the
 * item rebound before the new mark appears, because setChecked sends no notify.
 */
package com.norvitor.imageselector.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.imageselector.R;
import com.norvitor.imageselector.databinding.ModuleVideoSelectorRecycleItemChooseVideoBinding;
import com.norvitor.imageselector.model.ChoosePhotoModel;

import java.util.List;

/**
 * The video grid of the selector: thumbnail, duration and a check mark per video. A tap on the check
 * mark asks the listener, which decides and sets the state with setChecked.
 */
public class ChooseVideoFragmentAdapter extends BaseBindingRecycleAdapter<ChoosePhotoModel, ModuleVideoSelectorRecycleItemChooseVideoBinding> {
    /** Checked state per position. */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Applied to both width and height on every bind, so thumbnails are always square.
     */
    private final int itemSize;
    /**
     * When this is null, taps on the check mark do nothing.
     */
    private OnVideoCheckListener onVideoCheckListener;

    /**
     * @param itemSize width and height of a thumbnail, in pixels
     */
    public ChooseVideoFragmentAdapter(int layoutResId, @Nullable List<ChoosePhotoModel> data, int itemSize) {
        super(layoutResId, data);
        this.itemSize = itemSize;
    }

    @Override
    public void bindView(final BaseBindingViewHolder holder, ModuleVideoSelectorRecycleItemChooseVideoBinding binding, final ChoosePhotoModel item) {
        ViewGroup.LayoutParams params = binding.imageChooseVideoItem.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        binding.imageChooseVideoItem.setLayoutParams(params);
        binding.imageChooseVideoItem.setImageBitmap(item.getBitmap());
        // The duration is divided by 1000 before it is formatted, so 65000 is shown from 65.
        binding.tvChooseVideoItemDuration.setText(FunctionUtil.formatDuration(item.getDuration() / 1000));
        // SparseBooleanArray.get returns false for unknown keys, so a position never set shows as
        // unchecked. States are tied to positions, so they do not follow items that move when the
        // data is inserted into or removed from.
        final boolean checked = checkedStates.get(holder.getLayoutPosition());
        binding.imageChooseVideoItemCheck.setImageResource(checked
                ? R.drawable.module_selector_ic_image_checked : R.drawable.module_selector_ic_image_unchecked);
        binding.imageChooseVideoItemCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoCheckListener != null) {
                    // The state offered is the opposite of the one shown when the row was bound.
                    // The position is read at tap time.
                    onVideoCheckListener.onVideoCheck(item, !checked, holder.getLayoutPosition());
                }
            }
        });
    }

    public void setChecked(int position, boolean checked) {
        // Only records the state; the mark on screen changes when the item is next bound.
        checkedStates.put(position, checked);
    }

    public void setOnVideoCheckListener(OnVideoCheckListener onVideoCheckListener) {
        this.onVideoCheckListener = onVideoCheckListener;
    }

    public interface OnVideoCheckListener {
        void onVideoCheck(ChoosePhotoModel model, boolean isChecked, int position);
    }
}
