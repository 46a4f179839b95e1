package app.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Query of the customer-flow screens: date range and scope, store filter, device, sort and page.
 * Sent as query parameters (through ModelConverter.toMap, null fields left out) or as the POST
 * body of the store ranking.
 */
public class PageQuery implements Serializable {
    private String start;
    private String end;
    /** 1 = days (today, yesterday), 2 = up to three months, 3 = longer. */
    private Integer dateScope;
    private Integer storeId;
    private List<Integer> storeIds;
    private String deviceId;
    private String sortField;
    private Boolean asc;
    private Integer page;
    private Integer size;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getDateScope() {
        return dateScope == null ? 0 : dateScope;
    }

    public void setDateScope(int dateScope) {
        this.dateScope = dateScope;
    }

    public int getStoreId() {
        return storeId == null ? 0 : storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public List<Integer> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Integer> storeIds) {
        this.storeIds = storeIds;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setAsc(Boolean asc) {
        this.asc = asc;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
