/*
 * Generic wrapper that pairs a list of T items with a MetaModel. Type erasure means T is not
 * recorded at runtime, so whoever fills or reads it must supply the element type.
 */
package com.norvitor.maintab.model;

import com.norvitor.common.base.MetaModel;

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
