/*
 * Binds CreditPaymentScheduleDialogModel rows into a list with data binding, bolding the stages
 * and price texts. The dialogView in each row is shown for every row except the one at layout
 * position 0.
 */
package com.norvitor.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding;
import com.norvitor.common.model.CreditPaymentScheduleDialogModel;

import java.util.List;

public class CreditInfoPaymentScheduleDialogAdapter extends BaseBindingRecycleAdapter<CreditPaymentScheduleDialogModel, ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding> {

    public CreditInfoPaymentScheduleDialogAdapter(int layoutResId, @Nullable List<CreditPaymentScheduleDialogModel> data) {
        super(layoutResId, data);
    }


    @Override
    public void bindView(BaseBindingViewHolder baseBindingViewHolder, ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding moduleOrderRecycleItemDialogCreditPaymentScheduleBinding, CreditPaymentScheduleDialogModel creditPaymentScheduleDialogModel) {
        // A null model leaves the previous binding variable in place, but the styling below still
        // runs.
        if(creditPaymentScheduleDialogModel != null){
            moduleOrderRecycleItemDialogCreditPaymentScheduleBinding.setModel(creditPaymentScheduleDialogModel);
        }
        moduleOrderRecycleItemDialogCreditPaymentScheduleBinding.stagesText.getPaint().setFakeBoldText(true);
        moduleOrderRecycleItemDialogCreditPaymentScheduleBinding.priceText.getPaint().setFakeBoldText(true);
        // Visibility is set in both branches because a recycled holder may move from or to
        // position 0.
        if(baseBindingViewHolder.getLayoutPosition() != 0){
            moduleOrderRecycleItemDialogCreditPaymentScheduleBinding.dialogView.setVisibility(View.VISIBLE);
        }
        else {
            moduleOrderRecycleItemDialogCreditPaymentScheduleBinding.dialogView.setVisibility(View.GONE);
        }
    }


}
