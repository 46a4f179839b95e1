/*
 * Serializable bean holding three strings, appid, schema and agentId. Its accessors store and
 * return them unchanged, so unset values read as null.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class TenantShareConfigResponse implements Serializable {
    private String appid, schema, agentId;

    public String getAgentId() {
        return agentId;
    }

    public String getAppid() {
        return appid;
    }

    public String getSchema() {
        return schema;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
