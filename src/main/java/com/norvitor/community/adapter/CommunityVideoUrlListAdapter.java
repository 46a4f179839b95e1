/*
 * Binds a list of video-link entries in which row 0 hides the video icon and every later row shows
 * it. The public checkedMap, keyed by layout position, picks which rows get the highlight colour.
 * Changes to the map show only after the row is rebound.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityVideoUrlBinding;

import java.util.HashMap;
import java.util.List;

public class CommunityVideoUrlListAdapter extends BaseBindingRecycleAdapter<CommunityVideoUrlModel, ModuleRecycleItemCommunityVideoUrlBinding> {
    public CommunityVideoUrlListAdapter(int layoutResId, @Nullable List<CommunityVideoUrlModel> data) {
        super(layoutResId, data);
    }
    public CommunityVideoUrlListAdapter(int layoutResId, @Nullable List<CommunityVideoUrlModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }
    public HashMap<Integer, Boolean> checkedMap = new HashMap<>();
    /**
     * Stays 0 with the two-argument constructor; only 1 changes the name formatting.
     */
    private int type;
    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemCommunityVideoUrlBinding binding, CommunityVideoUrlModel bean) {
        if (bean != null) {
            binding.setVideoUrl(bean);
        }
        if(type == 1 && helper.getLayoutPosition() != 0) {
            // For type 1 rows after the first, the first five characters are dropped and dashes
            // become dots, so "abcdeX-Y" shows as "X.Y". Such names need at least five characters.
            binding.nameView.setText(bean.getName().substring(5).replace("-", "."));
        }else{
            binding.nameView.setText(bean.getName());
        }
        if(helper.getLayoutPosition() != 0){
            binding.videoView.setVisibility(View.VISIBLE);
        }else{
            binding.videoView.setVisibility(View.GONE);
        }

        // A missing key and false both mean unselected; the null check also avoids unboxing a null
        // Boolean.
        if(checkedMap.get(helper.getLayoutPosition()) != null && checkedMap.get(helper.getLayoutPosition())){
            binding.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.color_0077ff));
        }else{
            binding.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
