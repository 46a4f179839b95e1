/*
 * Applies a range picked in the wheel dialog. It shows the label, stores the matching value and
 * redraws, then closes the dialog.
 */
package com.norvitor.maintab.activity;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;

class RangeSelectCallback implements FunctionUtil.WheelSelectCallback {

    private final RangeClickListener rangeClickListener;

    public RangeSelectCallback(RangeClickListener rangeClickListener) {
        this.rangeClickListener = rangeClickListener;
    }

    @Override
    public void onWheelItemSelected(String label, int index, CustomDialog dialog) {
        rangeClickListener.activity.binding.tvStoreRange.setText(label);
        // index picks from values because values runs parallel to the labels. addRadiusCircle then
        // redraws the circle and re-requests level counts, which reloads the tabs and stores.
        rangeClickListener.activity.rangeType = (Integer) rangeClickListener.values.get(index);
        rangeClickListener.activity.addRadiusCircle();
        dialog.dismiss();
    }
}
