/*
 * Dismissal callback for the range picker. onClick2 does nothing, so closing the picker keeps the
 * current range.
 */
package com.norvitor.maintab.activity;

import com.norvitor.common.util.FunctionUtil;

class RangeDismissCallback implements FunctionUtil.ClickCallback {

    private final RangeClickListener rangeClickListener;

    public RangeDismissCallback(RangeClickListener rangeClickListener) {
        this.rangeClickListener = rangeClickListener;
    }

    @Override
    public void onClick2() {
        // no-op
    }
}
