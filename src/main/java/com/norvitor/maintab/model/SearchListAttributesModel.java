package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

/**
 * An attribute filter of a map search: the attribute id and its chosen option ids.
 */
public class SearchListAttributesModel implements Serializable {
    private int id;
    private List<Integer> option_ids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Integer> getOption_ids() {
        return option_ids;
    }

    public void setOption_ids(List<Integer> option_ids) {
        this.option_ids = option_ids;
    }
}
