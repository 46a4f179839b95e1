/*
 * Binds HomeCommunityModel items into one shared item layout that holds both a banner block and a
 * case block. Only one of the two blocks is shown, chosen by the type passed at construction. For
 * CASE_TYPE, the four-argument constructor reads the screen width from the activity so each case
 * block can be sized to a fixed share of it. In both types, the last item of the list reveals an
 * end view that every other item hides.
 */
package com.norvitor.maintab.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.databinding.ModuleRecycleItemHomeBannerCaseBinding;
import com.norvitor.maintab.model.HomeCommunityModel;

import java.util.List;

public class HomeBannerCaseAdapter extends BaseBindingRecycleAdapter<HomeCommunityModel, ModuleRecycleItemHomeBannerCaseBinding> {
    /**
     * Type codes compared against the type field in bindView; any other value leaves the
     * visibility of both blocks as the layout or a recycled row had it.
     */
    public static final int BANNER_TYPE = 1;
    public static final int CASE_TYPE = 2;
    private int width;
    private int type;

    public HomeBannerCaseAdapter(int layoutResId, @Nullable List<HomeCommunityModel> data, int type, Activity activity) {
        super(layoutResId, data);
        this.type = type;
        if (type == CASE_TYPE) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Example: a screen 1080 pixels wide gives (int)(1080 * 0.7) = 756 pixels, and the
            // cast drops any fraction. Width is computed only for CASE_TYPE; otherwise it stays 0.
            width = (int) ((displayMetrics.widthPixels) * 0.7);// 屏幕宽度的 70%
        }
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemHomeBannerCaseBinding binding, HomeCommunityModel bean) {
        if (bean != null) {
            // A null bean does not clear the binding's model, and the visibility logic below still
            // runs.
            binding.setHomeCommunityModel(bean);
        }
        if (type == BANNER_TYPE) {
            binding.homeCaseItemLl.setVisibility(View.GONE);
            binding.homeBannerItemLl.setVisibility(View.VISIBLE);
            // Compares against the full mData size, so only the last item shows the end view. Both
            // branches set a state because rows are recycled, and a row that was once last must
            // hide the view again.
            if (holder.getLayoutPosition() == mData.size() - 1) {
                binding.homeBannerItemViewEnd.setVisibility(View.VISIBLE);
            } else {
                binding.homeBannerItemViewEnd.setVisibility(View.GONE);
            }
        } else if (type == CASE_TYPE) {
            // New LayoutParams on each bind fix the case block at the computed width by 175 dp,
            // which FunctionUtil.dpToPx turns into pixels.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, FunctionUtil.dpToPx(mContext, 175.0f));
            binding.homeItemBannerCaseLl.setLayoutParams(layoutParams);
            binding.homeCaseItemLl.setVisibility(View.VISIBLE);
            binding.homeBannerItemLl.setVisibility(View.GONE);
            if (holder.getLayoutPosition() == mData.size() - 1) {
                binding.homeCaseItemViewEnd.setVisibility(View.VISIBLE);
            } else {
                binding.homeCaseItemViewEnd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets only the type; width keeps its default of 0, and the CASE_TYPE branch in bindView would
     * use that as the block width.
     */
    public HomeBannerCaseAdapter(int layoutResId, @Nullable List<HomeCommunityModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }
}
