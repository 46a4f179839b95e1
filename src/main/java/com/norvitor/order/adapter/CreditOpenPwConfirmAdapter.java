/*
 * Binds the keys of a password keypad grid from a list of strings. The last position shows the
 * delete area and hides the text. Both the key text and the delete area report taps through the
 * child click listener, which tells them apart by view id. An empty string disables and hides its
 * key, leaving a blank cell.
 */
package com.norvitor.order.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.order.R;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditOpenPayConfirmBinding;

import java.util.List;

public class CreditOpenPwConfirmAdapter extends BaseBindingRecycleAdapter<String, ModuleOrderRecycleItemCreditOpenPayConfirmBinding> {
    public CreditOpenPwConfirmAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleOrderRecycleItemCreditOpenPayConfirmBinding binding, final String bean) {
        if (bean != null) {
            binding.setCreditOpenPw(bean);
        }
        binding.creditOpenPwText.getPaint().setFakeBoldText(true);
        binding.creditOpenPwText.setText(bean);
        holder.addOnClickListener(R.id.tv_credit_open_pw);
        holder.addOnClickListener(R.id.rl_credit_open_pw_delete);
        if (holder.getLayoutPosition() == getData().size() - 1){
            binding.creditOpenPwDelete.setVisibility(View.VISIBLE);
            binding.creditOpenPwText.setVisibility(View.GONE);
        } else {
            binding.creditOpenPwDelete.setVisibility(View.GONE);
            binding.creditOpenPwText.setVisibility(View.VISIBLE);

        }
        // Runs after the position check and so decides the text's final visibility: on the last
        // cell, a non-empty string makes the text visible beside the delete area.
        if (bean.length() == 0){
            binding.creditOpenPwText.setEnabled(false);
            binding.creditOpenPwText.setVisibility(View.GONE);
        }else{
            binding.creditOpenPwText.setEnabled(true);
            binding.creditOpenPwText.setVisibility(View.VISIBLE);
        }
    }
}
