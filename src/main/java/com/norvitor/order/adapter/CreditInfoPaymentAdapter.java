/*
 * Binds credit orders as cards, each holding a nested RecyclerView of repayment rows drawn by
 * CreditInfoPaymentScheduleAdapter, with type choosing the mode. In type 1 the nested rows are
 * selectable: every nested adapter shares this adapter's checkedStates map, keyed by repayment
 * schedule id. Each checkbox click toggles an entry, refreshes the rows and reports the map to
 * selectionListener. Type 2 shows one row built from the order's creation time and total, plus a
 * coloured state label. Type 3 lists the order's schedules read-only.
 */
package com.norvitor.order.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.order.R;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditInfoPaymentBinding;

import credit.order.model.CreditOrder;
import credit.order.model.RepaymentItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditInfoPaymentAdapter extends BaseBindingRecycleAdapter<CreditOrder, ModuleOrderRecycleItemCreditInfoPaymentBinding> {
    /**
     * 1 means selectable schedules, 2 a single payment record, and 3 read-only schedules; any
     * other value binds only the item and the order info click.
     */
    private int type;
    private Context context;
    private StringBuffer buffer;
    /**
     * A missing key means unchecked. The same map object is handed to every nested adapter, so
     * selections from all order cards collect in one map.
     */
    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    public OnSelectionChangedListener selectionListener;
    public CreditInfoPaymentAdapter(int layoutResId, @Nullable List<CreditOrder> data, int type,Context context) {
        super(layoutResId, data);
        this.type = type;
        this.context = context;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, final ModuleOrderRecycleItemCreditInfoPaymentBinding binding, final CreditOrder bean) {
        if (bean != null) {
            binding.setItem(bean);
        }
        // Reset on each bind because holders are reused; type 2 hides it again below.
        binding.orderInfoText.setVisibility(View.VISIBLE);

        // Taps on the order info area are reported to this adapter's child click listener.
        holder.addOnClickListener(R.id.ll_credit_info_payment_item_order_info);
        if (type == 1) {
            binding.itemRecycler.setNestedScrollingEnabled(false);
            final CreditInfoPaymentScheduleAdapter creditInfoPaymentScheduleAdapter = new CreditInfoPaymentScheduleAdapter(
                    R.layout.module_order_recycle_item_credit_info_payment_recycle, bean.getRepayment_schedules(),type);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.itemRecycler.setLayoutManager(layoutManager);
            creditInfoPaymentScheduleAdapter.checkedStates = checkedStates;
            binding.itemRecycler.setAdapter(creditInfoPaymentScheduleAdapter);
            creditInfoPaymentScheduleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.cb_credit_info_payment_item) {
                        // Rows with pay_state 2 ignore clicks; the nested adapter shows an image
                        // instead of a checkbox for them.
                        if (bean.getRepayment_schedules().get(position).getPay_state() != 2) {
                            // Toggle: an absent or false entry becomes true, and a true entry
                            // becomes false.
                            if (checkedStates.get(bean.getRepayment_schedules().get(position).getId()) == null || !checkedStates.get(bean.getRepayment_schedules().get(position).getId()))
                                checkedStates.put(bean.getRepayment_schedules().get(position).getId(), true);
                            else
                                checkedStates.put(bean.getRepayment_schedules().get(position).getId(), false);
                            // A row with status 1 is forced back to false with a toast after the
                            // toggle, so a click never leaves it selected.
                            if (creditInfoPaymentScheduleAdapter.getData().get(position).getStatus() == 1){
                                FunctionUtil.showToast(context, context.getString(R.string.credit_history_payment_status_paid_remind));
                                checkedStates.put(bean.getRepayment_schedules().get(position).getId(), false);
                            }
                            creditInfoPaymentScheduleAdapter.checkedStates = checkedStates;

                            // Full refresh so every nested checkbox is redrawn from the map.
                            creditInfoPaymentScheduleAdapter.notifyDataSetChanged();
                            // The listener gets the live shared map, not a copy, so later clicks
                            // keep changing what it holds.
                            if (selectionListener != null) {
                                selectionListener.onSelectionChanged(checkedStates);
                            }
                        }
                    }
                }
            });
        }else if(type == 3 || type == 2){
            List<RepaymentItem> lists = new ArrayList<>();
            if (type == 2) {
                binding.orderInfoText.setVisibility(View.GONE);
                // Type 2 builds one RepaymentItem from the order's created_at and total_money, so
                // its nested list always has exactly one row.
                RepaymentItem item = new RepaymentItem();
                item.setPay_time(bean.getCreated_at());
                item.setPay_amount(bean.getTotal_money());
                lists.add(item);
                binding.orderStatusText.setVisibility(View.VISIBLE);
                // The exact match with the no-paid string is tested first, so such a state is red
                // even if it also contains the paid string. A state containing the paid string is
                // orange, and anything else uses the headline colour. An empty or null state
                // leaves the colour unchanged.
                if (bean.getState() != null && bean.getState().length() > 0) {
                    if (bean.getState().equals(context.getString(R.string.credit_history_payment_status_no_paid)))
                        binding.orderStatusText.setTextColor(ContextCompat.getColor(context, R.color.default_red));
                    else if (bean.getState().indexOf(context.getString(R.string.credit_history_payment_status_paid)) != -1)
                        binding.orderStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_FF861D));
                    else
                        binding.orderStatusText.setTextColor(ContextCompat.getColor(context, R.color.headline_tv_color));
                }
            }else {
                binding.orderStatusText.setVisibility(View.INVISIBLE);
                // Type 3 shows the order's own schedule list. The nested adapter gets no
                // checkedStates and no click listener, so nothing can be selected.
                lists = bean.getRepayment_schedules();
            }
            // Adds 9dp of padding above and below, converted to pixels for the current display.
            binding.itemRecycler.setPadding(0, FunctionUtil.dpToPx(context, 9.0f), 0, FunctionUtil.dpToPx(context, 9.0f));
            binding.itemRecycler.setNestedScrollingEnabled(false);
            CreditInfoPaymentScheduleAdapter creditInfoPaymentScheduleAdapter = new CreditInfoPaymentScheduleAdapter(
                    R.layout.module_order_recycle_item_credit_info_payment_recycle, lists,type);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.itemRecycler.setLayoutManager(layoutManager);
            binding.itemRecycler.setAdapter(creditInfoPaymentScheduleAdapter);
        }
   }
    /**
     * Called after each accepted checkbox click in type 1, with the shared selection map.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(Map<Integer, Boolean> checkedStates);
    }
}
