/*
 * Holds one route request from a page: a route type, a path, a name and a map of parameters, with
 * plain accessors.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A page's routePage call: type (assitantH5, reactH5, web2BH5, native, rn), path, name and params.
 */
public class MainWebRouteModel implements Serializable {
    private String type;
    private String path;
    private String name;
    /**
     * Values are typed Object, so each reader has to check and cast them to the type it needs.
     */
    private Map<String, Object> params;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
