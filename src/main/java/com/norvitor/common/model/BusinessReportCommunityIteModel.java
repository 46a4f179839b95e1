/*
 * Serializable pair of a list of CommonItemModel entries and a list of integer ids; nothing here
 * ties the two lists' sizes or order together.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class BusinessReportCommunityIteModel  implements Serializable{
    private List<CommonItemModel> data;
    private List<Integer> ids;

    public List<CommonItemModel> getData() {
        return data;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setData(List<CommonItemModel> data) {
        this.data = data;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
