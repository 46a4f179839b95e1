/*
 * Serializable response wrapper that pairs a list of items with a MetaModel. Both fields stay null
 * until their setters run.
 */
package com.norvitor.common.base;

import java.io.Serializable;
import java.util.List;

public class BaseListResultModel<T> implements Serializable {
    private List<T> data;
    private MetaModel meta;

    public List<T> getData() {
        return data;
    }

    public MetaModel getMeta() {
        return meta;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMeta(MetaModel meta) {
        this.meta = meta;
    }
}
