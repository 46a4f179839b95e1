package app.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store (booth) of the customer-flow list: its figures for the list row, its managers and the
 * permissions of users on it.
 */
public class BoothInfo implements Serializable {
    private int id;
    private String name;
    private String boothName;
    private String address;
    /** Stay length in minutes that splits short from long visits; null when the store has none. */
    private Integer duration;
    private String indoorAvg;
    private String passbyAvg;
    private String indoorRate;
    private String promotionPurposes;
    private List<FlowUser> managers;
    private List<FlowUser> permissions;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBoothName() {
        return boothName;
    }

    public String getAddress() {
        return address;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getIndoorAvg() {
        return indoorAvg;
    }

    public String getPassbyAvg() {
        return passbyAvg;
    }

    public String getIndoorRate() {
        return indoorRate;
    }

    public String getPromotionPurposes() {
        return promotionPurposes;
    }

    public List<FlowUser> getManagers() {
        return managers;
    }

    public void setManagers(List<FlowUser> managers) {
        this.managers = managers;
    }

    public List<FlowUser> getPermissions() {
        return permissions;
    }
}
