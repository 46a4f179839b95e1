package app.data.model;

import java.io.Serializable;

/**
 * One row of the store ranking: the store and its indoor, passer-by and indoor-rate figures as
 * the server formats them.
 */
public class StoreFlowStats implements Serializable {
    private int storeId;
    private String name;
    private String indoorCount;
    private String passbyCount;
    private String indoorRate;

    public int getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public String getIndoorCount() {
        return indoorCount;
    }

    public String getPassbyCount() {
        return passbyCount;
    }

    public String getIndoorRate() {
        return indoorRate;
    }
}
