/*
 * Renders rows of a list for choosing an enterprise. Each row gets its model, two child-click
 * targets (the remind-authorization area and the choose area) and a bold name. The status code
 * decides the change icon and the status text color. The status text is then emptied, and the
 * remind-authorization and departments areas are hidden on every bind.
 */
package com.norvitor.maintab.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleRecycleItemFragmentChooseEnterpriseBinding;
import com.norvitor.maintab.model.ChooseEnterpriseModel;

import java.util.List;

public class ChooseEnterpriseAdapter extends BaseBindingRecycleAdapter<ChooseEnterpriseModel, ModuleRecycleItemFragmentChooseEnterpriseBinding> {
    private Activity activity;
    public ChooseEnterpriseAdapter(int layoutResId, @Nullable List<ChooseEnterpriseModel> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemFragmentChooseEnterpriseBinding binding, ChooseEnterpriseModel bean) {
        if (bean != null){
            binding.setChooseEnterpriseModel(bean);
        }
        // Both ids are registered on every bind, so taps on either area reach the adapter's
        // item-child-click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.ll_enterprise_item_remind_authorization);
        helper.addOnClickListener(R.id.ll_enterprise_item_choose);
        binding.enterpriseItemName.getPaint().setFakeBoldText(true);
        binding.llEnterpriseItemRemindAuthorization.setVisibility(View.GONE);
        // Status 0, 1 or 2 shows the change icon with orange status text; any other value hides
        // the icon and uses grey, e.g. status 3 gives grey.
        if (bean.getStatus() == 0 || bean.getStatus() == 1 || bean.getStatus() == 2){
            binding.imgEnterpriseItemChange.setVisibility(View.VISIBLE);
            binding.tvEnterpriseItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
        }else{
            binding.imgEnterpriseItemChange.setVisibility(View.GONE);
            binding.tvEnterpriseItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }

        binding.tvEnterpriseItemStatus.setText("");
        binding.rlEnterpriseItemDepartments.setVisibility(View.GONE);
    }

    public OnItemClickListener onItemClickListener;
    /**
     * Callback contract carrying a row position and an int flag; callers assign the public
     * onItemClickListener field directly.
     */
    public interface OnItemClickListener{
        void click(int position, int flag);
    }
}
