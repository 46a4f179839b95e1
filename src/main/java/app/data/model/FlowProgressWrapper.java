/*
 * Serializable holder around one FlowProgress, with a single getter and setter; the inner value is
 * null until set.
 */
package app.data.model;

import java.io.Serializable;

/**
 * 客流数据问题进度模型
 */

public class FlowProgressWrapper implements Serializable {
    private FlowProgress flowProgress;

    public FlowProgress getFlowProgress() {
        return flowProgress;
    }

    public void setFlowProgress(FlowProgress flowProgress) {
        this.flowProgress = flowProgress;
    }
}
