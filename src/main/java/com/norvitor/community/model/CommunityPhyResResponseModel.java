/*
 * Wraps one map from string keys to CommunityModel entries; CommunityInfoModel holds a list of
 * these wrappers in its physical_resources field.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.Map;

public class CommunityPhyResResponseModel implements Serializable {
    private Map<String, CommunityModel> physical_resources;

    public Map<String, CommunityModel> getPhysical_resources() {
        return physical_resources;
    }

    public void setPhysical_resources(Map<String, CommunityModel> physical_resources) {
        this.physical_resources = physical_resources;
    }
}
