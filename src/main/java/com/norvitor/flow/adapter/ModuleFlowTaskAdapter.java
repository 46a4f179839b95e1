/*
 * Binds each TaskSummary into one recycler row, filling it with the title, a cover image,
 * status-dependent progress or finish text, and the count, address, people and order figures. One
 * shared StringBuffer is cleared and refilled for each text it builds. The public fields mode and
 * selectedIds are read on every bind: they decide whether a row shows a checkbox and whether that
 * box is ticked. In modes 1 and 2, rows that are already related or carry an approval status are
 * greyed out and their checkbox is hidden.
 */
package com.norvitor.flow.adapter;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowRecyclerItemTaskBinding;

import app.data.model.TaskSummary;
import app.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ModuleFlowTaskAdapter extends BaseBindingRecycleAdapter<TaskSummary, ModuleFlowRecyclerItemTaskBinding> {
	/**
	 * Shared by every text built in bindView; each use starts with setLength(0) so text from the
	 * previous field or row never leaks in.
	 */
	private StringBuffer buffer = new StringBuffer();
	private SpannableString spannable;
	/**
	 * Any other value hides the checkbox and skips the colour branch at the end of bindView.
	 */
	public int mode;//1或2时显示复选框
	/**
	 * Matched against bean.getId() with contains; a null list is allowed and simply leaves every
	 * box unticked.
	 */
	public List<Integer> selectedIds = new ArrayList<>();
	public String extraText;
	@Override
	public void bindView(BaseBindingViewHolder holder, ModuleFlowRecyclerItemTaskBinding mBinding, TaskSummary bean) {
		// Registers the checkbox click with the holder, so the owner's item-child click handler
		// receives it instead of the row.
		holder.addOnClickListener(R.id.cb_flow_task_choose);
		mBinding.titleText.getPaint().setFakeBoldText(true);
		mBinding.timeText.getPaint().setFakeBoldText(true);
		mBinding.restTimeText.getPaint().setFakeBoldText(true);
		// Holders are recycled, so the else branch must restore visibility on rows that once sat
		// at position 0.
		if(holder.getLayoutPosition() == 0){
			mBinding.itemView.setVisibility(View.GONE);
		} else {
			mBinding.itemView.setVisibility(View.VISIBLE);
		}
		mBinding.titleText.setText(bean.getName());
		// An empty cover URL falls back to the default list picture, so a recycled row never keeps
		// the previous row's image.
		if(StringUtils.isNotEmpty(bean.getCoverUrl())){
			Glide.with(this.mContext).load(bean.getCoverUrl()).into(mBinding.itemImage);
		} else {
			Glide.with(this.mContext).load(R.drawable.ic_list_default_pic).into(mBinding.itemImage);
		}
		// Status 1 shows the in-progress group, e.g. progress 45 gives "45%", and restTime is
		// multiplied by 60 before formatDuration, so 90 is passed as 5400.
		if(bean.getStatus() == 1){
			mBinding.statusDoingGroup.setVisibility(View.VISIBLE);
			mBinding.statusFinishGroup.setVisibility(View.GONE);
			buffer.setLength(0);
			buffer.append(bean.getProgress()).append("%");
			mBinding.progressText.setText(buffer.toString());
			buffer.setLength(0);
			buffer.append(mContext.getString(R.string.module_flow_task_rest_time)).append(FunctionUtil.formatDuration(bean.getRestTime()*60));
			mBinding.restTimeText.setText(buffer.toString());
		} else {
			mBinding.statusDoingGroup.setVisibility(View.GONE);
			mBinding.statusFinishGroup.setVisibility(View.VISIBLE);
			// Status 0 always gets empty text even when operateAt is set; otherwise every dash
			// becomes a dot, e.g. "a-b-c" gives "a.b.c".
			mBinding.timeText.setText(StringUtils.isNotEmpty(bean.getOperateAt())&&bean.getStatus()!=0? bean.getOperateAt().replace("-", ".") :"");
		}
		buffer.setLength(0);
		// Count 3 with duration "10" gives "3个-共10"; status 0 or count 0 gives "-".
		if(bean.getStatus()>0 && bean.getCount()>0){
			buffer.append(bean.getCount()).append("个").append("-共").append(bean.getDuration());
		} else {
			buffer.append("-");
		}
		mBinding.videoText.setText(buffer.toString());
		if(bean.getCount()>0){
			mBinding.imageBackgroundLayout.setVisibility(View.VISIBLE);
		} else {
			mBinding.statusFinishGroup.setVisibility(View.GONE);
			mBinding.imageBackgroundLayout.setVisibility(View.GONE);
		}
		buffer.setLength(0);
		buffer.append(StringUtils.isNotEmpty(bean.getAddress()) ? bean.getAddress() : "-");
		mBinding.addressText.setText(buffer.toString());
		buffer.setLength(0);
		// Day flow "120" becomes "120人"; the order figure below follows the same pattern with "单",
		// and both show "-" when empty.
		if(StringUtils.isNotEmpty(bean.getDayFlow())){
			buffer.append(bean.getDayFlow()).append("人");
		} else {
			buffer.append("-");
		}
		mBinding.peopleText.setText(buffer.toString());
		buffer.setLength(0);
		if(StringUtils.isNotEmpty(bean.getDayOrder())){
			buffer.append(bean.getDayOrder()).append("单");
		} else {
			buffer.append("-");
		}
		mBinding.orderText.setText(buffer.toString());
		if(mode == 1 || mode == 2) {
			mBinding.chooseCheckBox.setVisibility(View.VISIBLE);
			if(selectedIds != null && selectedIds.contains(bean.getId())) {
				mBinding.chooseCheckBox.setChecked(true);
			} else {
				mBinding.chooseCheckBox.setChecked(false);
			}
		} else {
			mBinding.chooseCheckBox.setVisibility(View.GONE);
		}
		if(mode == 2 || mode == 1) {
			// Rows with isRelate 1 or any non-null approvalStatus get grey text, an invisible
			// checkbox and the delete background.
			if(bean.getIsRelate() == 1 || bean.getApprovalStatus() != null){
				mBinding.chooseCheckBox.setVisibility(View.INVISIBLE);
				mBinding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				mBinding.videoText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				mBinding.addressText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				mBinding.peopleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				mBinding.peopleTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				mBinding.orderText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				mBinding.orderTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
				mBinding.deleteBackgroundLayout.setVisibility(View.VISIBLE);
			} else {
				// Every colour and visibility is reset here because a recycled holder may have
				// been greyed for an earlier row.
				mBinding.chooseCheckBox.setVisibility(View.VISIBLE);
				mBinding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_132144));
				mBinding.videoText.setTextColor(ContextCompat.getColor(mContext, R.color.color_132144));
				mBinding.addressText.setTextColor(ContextCompat.getColor(mContext, R.color.color_132144));
				mBinding.peopleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_old_ff861d));
				mBinding.peopleTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_959BAB));
				mBinding.orderText.setTextColor(ContextCompat.getColor(mContext, R.color.color_old_ff861d));
				mBinding.orderTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_959BAB));
				mBinding.deleteBackgroundLayout.setVisibility(View.GONE);
			}
		}
	}


	/**
	 * The layout id and the list, which may be null, go straight to the base adapter.
	 */
	public ModuleFlowTaskAdapter(int layoutResId, @Nullable List<TaskSummary> data) {
		super(layoutResId, data);
	}
}
