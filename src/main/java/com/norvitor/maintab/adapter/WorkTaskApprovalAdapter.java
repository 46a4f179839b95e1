/*
 * Shows work task rows with a cover image loaded through Glide and a numeric badge pinned to that
 * image. Badges live in a list indexed by layout position, so setMsgBadgeView must first run with
 * a size at least equal to the row count. On each bind, the badge for that position is bound to
 * the row's image again and given the row's count.
 */
package com.norvitor.maintab.adapter;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabRecycleItemWorkTaskBinding;
import com.norvitor.maintab.model.WorkTaskListModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

import q.rorbin.badgeview.QBadgeView;

public class WorkTaskApprovalAdapter extends BaseBindingRecycleAdapter<WorkTaskListModel, ModuleMaintabRecycleItemWorkTaskBinding> {

    private List<Badge> qBadgeViews = new ArrayList<>();
    private Context context;

    public WorkTaskApprovalAdapter(int layoutResId, @Nullable List<WorkTaskListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Drops all earlier badges and creates size new ones from the stored context, one per row
     * position.
     */
    public void setMsgBadgeView(int size) {
        qBadgeViews.clear();
        for (int i = 0; i < size; i++) {
            QBadgeView qBadgeView = new QBadgeView(context);
            qBadgeViews.add(qBadgeView);
        }

    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleMaintabRecycleItemWorkTaskBinding binding, WorkTaskListModel bean) {
        if (bean != null) {
            binding.setWorkTask(bean);
        }
        // A null or empty URL falls back to the small placeholder drawable, so a reused image view
        // does not keep the previous row's picture.
        if(bean.getBg_url()!=null&&bean.getBg_url().length()>0) {
            Glide.with(mContext).load(bean.getBg_url()).into(binding.imageWorkTaskItem);
        }else{
            Glide.with(mContext).load(R.drawable.ic_no_pic_small).into(binding.imageWorkTaskItem);
        }
        // Pins the badge at the bottom-start corner with offsets of 16 and 16 in dp, then shows
        // the row's count.
        qBadgeViews.get(holder.getLayoutPosition()).bindTarget(binding.imageWorkTaskItem)
                .setBadgeGravity(Gravity.START | Gravity.BOTTOM)
                .setGravityOffset(16, 16, true)
                .setBadgeTextSize(11, true)
                .setBadgeNumber(bean.getCount());

    }

}
