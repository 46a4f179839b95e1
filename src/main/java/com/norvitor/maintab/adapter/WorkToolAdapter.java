/*
 * Binds tool grid cells: a title, an icon, an optional tag, an optional bold heading above and a
 * count badge. The tool whose title equals work_locxx_title gets its icon loaded as an ordinary
 * drawable, and all others get a vector drawable. Badges are kept in a list indexed by layout
 * position and filled by setBadgeViews, which has to run with a size covering every position
 * before binding. bindView then moves badges between recycled views so each cell shows only its
 * own count.
 */
package com.norvitor.maintab.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemWorkToolBinding;
import com.norvitor.maintab.model.WorkToolModel;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

import q.rorbin.badgeview.QBadgeView;

public class WorkToolAdapter extends BaseBindingRecycleAdapter<WorkToolModel, ModuleMaintabRecyclerItemWorkToolBinding> {

    private boolean isYn;
    /**
     * One badge per adapter position. It stays empty until setBadgeViews runs, and while it is
     * empty bindView skips badges entirely.
     */
    private List<Badge> badgeViews = new ArrayList<>();

    /**
     * Replaces the whole list with size fresh badges built from the given context. For 8 tools,
     * size should be 8 so that positions 0 to 7 each have a badge.
     */
    public void setBadgeViews(int size, Context context) {
        badgeViews.clear();
        for (int i = 0; i < size; i++) {
            QBadgeView qBadgeView = new QBadgeView(context);
            badgeViews.add(qBadgeView);
        }

    }

    public WorkToolAdapter(int layoutResId, @Nullable List<WorkToolModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleMaintabRecyclerItemWorkToolBinding binding, WorkToolModel bean) {
        if (bean != null) {
            binding.setWorkTool(bean);
        }
        binding.tvWorkToolItem.setText(bean.getTitle());
        // The comparison uses the string resource, so it matches the title text of the current
        // locale.
        if (bean.getTitle().equals(mContext.getString(R.string.work_locxx_title))){
            binding.imgWorkToolItem.setImageDrawable(ContextCompat.getDrawable(mContext,bean.getDrawable()));
        }else {
            // VectorDrawableCompat.create resolves the resource against the current theme, so this
            // path expects a vector drawable resource.
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(mContext.getResources(), bean.getDrawable(), mContext.getTheme());
            binding.imgWorkToolItem.setImageDrawable(vectorDrawableCompat);
        }
        if (StringUtils.isNotEmpty(bean.getTag())){
            binding.tvWorkToolItemTag.setVisibility(View.VISIBLE);
            binding.tvWorkToolItemTag.setText(bean.getTag());
            // A tag drawable id of 0 or less means none was given, and the default gradient
            // background is used instead.
            if (bean.getTagDrawable()>0){
                binding.tvWorkToolItemTag.setBackground(ContextCompat.getDrawable(mContext,bean.getTagDrawable()));
            }else {
                binding.tvWorkToolItemTag.setBackground(ContextCompat.getDrawable(mContext,R.drawable.module_bg_gradient_f23030_fa7b5e_radius_10));
            }
        }else {
            binding.tvWorkToolItemTag.setVisibility(View.GONE);
        }
        // Fake bold is applied on every bind, because the paint belongs to a view that may be
        // reused.
        binding.tvWorkToolItemTitle.getPaint().setFakeBoldText(true);
        if (StringUtils.isNotEmpty(bean.getTopTitle())){
            binding.tvWorkToolItemTitle.setVisibility(View.VISIBLE);
            binding.tvWorkToolItemTitle.setText(bean.getTopTitle());
        }else {
            binding.tvWorkToolItemTitle.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(badgeViews)){
            // Badges of other positions still attached to this recycled view are cleared first.
            for (Badge other : badgeViews) {
                if (other != badgeViews.get(holder.getLayoutPosition()) && other.getTargetView() == binding.constraintWorkToolBadge) {
                    other.setBadgeNumber(0);
                }
            }
            // If the badge is already bound to this view, only the row's badge count is passed again.
            // Otherwise it is set up against constraintWorkToolBadge.
            if (badgeViews.get(holder.getLayoutPosition()).getTargetView()==binding.constraintWorkToolBadge) {
                badgeViews.get(holder.getLayoutPosition()).setBadgeNumber(bean.getBadgeCount());
            }else {
                // First use of this badge on this view: gravity start-top, offsets 35 and 4, text
                // size 10, then the row's count.
                badgeViews.get(holder.getLayoutPosition()).bindTarget(binding.constraintWorkToolBadge)
                        .setBadgeGravity(Gravity.START | Gravity.TOP)
                        .setGravityOffset(35, 4, true)
                        .setBadgeTextSize(10, true)
                        .setBadgeNumber(bean.getBadgeCount());
            }
        }
    }
}
