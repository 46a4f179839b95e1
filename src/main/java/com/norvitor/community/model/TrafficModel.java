/*
 * Pairs a traffic string with a nested CommunityTrafficModel. The two are set independently,
 * nothing keeps them consistent, and either may be null.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class TrafficModel implements Serializable{
    private String traffic;

    private CommunityTrafficModel traffics;

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }


    public CommunityTrafficModel getTraffics() {
        return traffics;
    }

    public void setTraffics(CommunityTrafficModel traffics) {
        this.traffics = traffics;
    }
}
