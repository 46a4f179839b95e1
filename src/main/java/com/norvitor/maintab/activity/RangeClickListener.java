/*
 * Opens the range picker when the range row is tapped. It records a click event and then shows a
 * wheel dialog over the labels. The activity and both lists are shared with the selection and
 * dismissal callbacks.
 */
package com.norvitor.maintab.activity;

import android.view.View;

import app.community.filter.EventTracker;
import com.norvitor.common.util.FunctionUtil;

import java.util.List;

class RangeClickListener implements View.OnClickListener {
    final List labels;
    final List values;
    final MapStoreActivity activity;

    public RangeClickListener(MapStoreActivity activity, List labels, List values) {
        this.activity = activity;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackCommonClick(activity, "4016c40f-2a31-4255-9c65-f66e6e6252c1");
        // The wheel opens at rangeType's position in values. Because the two lists are parallel,
        // that position also indexes labels.
        FunctionUtil.showWheelPickerDialog(activity.getActivity(), "请选择范围", labels, values.indexOf(activity.rangeType),
                new RangeSelectCallback(this), new RangeDismissCallback(this));
    }
}
