/*
 * Drives a multiple-choice popup list. Before binding each model, the adapter installs a color
 * callback on it, so the model can recolor a text view when its chosen state changes. A chosen
 * item with a positive id turns orange, and anything else uses the headline color. The first row
 * hides its choiceView.
 */
package com.norvitor.maintab.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.model.CommonMultipleChoiceModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModulePopItemCommonMultipleChoiceBinding;

import java.util.List;

public class CommonMultipleChoiceAdapter extends BaseBindingRecycleAdapter<CommonMultipleChoiceModel, ModulePopItemCommonMultipleChoiceBinding> {
    private Context context;
    public CommonMultipleChoiceAdapter(Context context, int layoutResId, @Nullable List<CommonMultipleChoiceModel> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModulePopItemCommonMultipleChoiceBinding binding, CommonMultipleChoiceModel bean) {
        if (bean != null){
            // The callback is set before the model reaches the binding, so it is already attached
            // when the binding applies the model.
            bean.setOnTextChooseColor(new CommonMultipleChoiceModel.OnTextChooseColor() {
                @Override
                public void OnTextChooseColorListener(TextView textView, boolean isChoose) {
                    // An id of 0 or less never gets the chosen color, e.g. isChoose true with id 0
                    // falls through to headline_tv_color.
                    if (isChoose && bean.getId() > 0){
                        textView.setTextColor(ContextCompat.getColor(context,R.color.color_FF861D));
                    }else{
                        textView.setTextColor(ContextCompat.getColor(context,R.color.headline_tv_color));
                    }
                }
            });
            binding.setCommonMultipleChoiceModel(bean);
            // Both branches set visibility because rows are recycled; a null item skips this and
            // keeps the previous row's state.
            if (helper.getLayoutPosition() == 0){
                binding.choiceView.setVisibility(View.GONE);
            }else {
                binding.choiceView.setVisibility(View.VISIBLE);
            }
        }
    }
}
