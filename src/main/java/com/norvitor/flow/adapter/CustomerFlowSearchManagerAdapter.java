/*
 * Shows each FlowUser as a row of name and mobile with a checkbox. The checkbox state is taken
 * from checkedMap, which code outside the adapter fills by user id. Checkbox clicks are passed to
 * the adapter's child-click listener.
 */
package com.norvitor.flow.adapter;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemCommonSearchBinding;
import com.norvitor.flow.R;

import app.data.model.FlowUser;

import java.util.HashMap;
import java.util.List;

public class CustomerFlowSearchManagerAdapter extends BaseBindingRecycleAdapter<FlowUser, ModuleRecycleItemCommonSearchBinding> {
    private StringBuffer textBuffer;
    /**
     * Maps a user id to its checked state. Public so callers can update it and rebind rows.
     */
    public HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    public CustomerFlowSearchManagerAdapter(int layoutResId, @Nullable List<FlowUser> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemCommonSearchBinding binding, FlowUser item) {
        // Registers the checkbox as a child-click target, so toggling is handled by whoever
        // listens on the adapter.
        holder.addOnClickListener(R.id.cb_search_item);
        textBuffer = new StringBuffer();
        // Two spaces separate name and mobile in one text line.
        textBuffer.append(item.getName()).append("  ").append(item.getMobile());
        binding.tvSearchItem.setText(textBuffer);
        // A box is checked only when the map is non-null and holds TRUE for the item's id. A
        // missing id, FALSE, or a null map all uncheck it, which also clears state left over from
        // a recycled row.
        if(checkedMap != null) {
            if(checkedMap.get(item.getId()) != null) {
                if(checkedMap.get(item.getId())) {
                    binding.cbSearchItem.setChecked(true);
                }else {
                    binding.cbSearchItem.setChecked(false);
                }
            }else {
                binding.cbSearchItem.setChecked(false);
            }
        }else {
            binding.cbSearchItem.setChecked(false);
        }
    }
}
