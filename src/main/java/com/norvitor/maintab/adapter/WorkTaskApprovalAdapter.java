package com.norvitor.maintab.adapter;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabRecycleItemWorkTaskBinding;
import com.norvitor.maintab.model.WorkTaskListModel;

import e.e.a.d_2;

import java.util.ArrayList;
import java.util.List;

import n.a.a.a_2;

import q.rorbin.badgeview.QBadgeView;

/**
 * Shows work-task tiles. Each tile has a background image and one badge per row position.
 */
public class WorkTaskApprovalAdapter extends BaseBindingRecycleAdapter<WorkTaskListModel, ModuleMaintabRecycleItemWorkTaskBinding> {

    private List<a_2> qBadgeViews = new ArrayList<>();
    private Context context;

    public WorkTaskApprovalAdapter(int layoutResId, @Nullable List<WorkTaskListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Replaces every earlier badge with size new QBadgeView instances. It must run with size at
     * least the item count before binding, because bindView indexes this list by layout position.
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
        // A null or empty URL loads the local ic_no_pic_small resource instead.
        if(bean.getBg_url()!=null&&bean.getBg_url().length()>0) {
            d_2.D(mContext).q(bean.getBg_url()).i1(binding.imageWorkTaskItem);
        }else{
            d_2.D(mContext).o(R.drawable.ic_no_pic_small).i1(binding.imageWorkTaskItem);
        }
        // Assumes setMsgBadgeView has already created an entry for this position, or get throws
        // IndexOutOfBoundsException.
        qBadgeViews.get(holder.getLayoutPosition()).c(binding.imageWorkTaskItem)
                .p(Gravity.START | Gravity.BOTTOM)
                .s(16, 16, true)
                .w(11, true)
                .r(bean.getCount());

    }

}
