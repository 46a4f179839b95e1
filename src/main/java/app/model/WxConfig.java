/*
 * Chooses the WeChat share settings, starting from the LOCATION constant's values and replacing
 * them with a tenant's entry when the stored config allows. ConfigStore supplies two JSON strings:
 * a tenant check map from key to boolean, and a tenant share map from key to share config. Both
 * strings must be non-empty, a key must be flagged true, and that key must exist in the share map
 * before the override applies.
 */
package app.model;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitor.common.model.TenantShareConfigResponse;

import app.util.StringUtils;
import app.community.filter.ConfigStore;

import java.util.Map;

public enum WxConfig {
    YN("isYn", "YOUR_WX_APP_ID", "YOUR_WX_AGENT_ID", "YOUR_WX_SCHEME"),
    LOCATION("LOCATION", "YOUR_WX_APP_ID", "YOUR_WX_AGENT_ID", "YOUR_WX_SCHEME"),


            ;

    private final String key;

    private final String wxAppId;

    private final String wxAgentId;

    private final String wxScheme;

    WxConfig(String key, String wxAppId, String wxAgentId, String wxScheme) {
        this.key = key;
        this.wxAppId = wxAppId;
        this.wxAgentId = wxAgentId;
        this.wxScheme = wxScheme;
    }

    /**
     * Returns the share config of the first tenant flagged true in the tenant check,
     * falling back to the LOCATION defaults.
     */
    public static TenantShareConfigResponse getWxConfig() {
        // The LOCATION defaults are filled in first, so every early return yields them; the YN
        // constant is not consulted here.
        TenantShareConfigResponse tenantShareConfigResponse = new TenantShareConfigResponse();
        tenantShareConfigResponse.setAppid(LOCATION.getWxAppId());
        tenantShareConfigResponse.setAgentId(LOCATION.getWxAgentId());
        tenantShareConfigResponse.setSchema(LOCATION.getWxScheme());
        if (StringUtils.isEmpty(ConfigStore.getInstance().getTenantCheck())) {
            return tenantShareConfigResponse;
        }
        // fastjson parses the check JSON into a raw Map. The loop takes the first key whose value
        // is true in the map's iteration order, skipping null values; for example,
        // {"a":false,"b":true} selects b.
        Map<String,Boolean> map = JSON.parseObject(ConfigStore.getInstance().getTenantCheck(), Map.class);
        String key = null;
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue()) {
                key = entry.getKey();
                break;
            }
        }
        // When no flag is true, key stays null and the method falls through to return the
        // defaults.
        if (StringUtils.isNotEmpty(key)) {
            if (StringUtils.isEmpty(ConfigStore.getInstance().getTenantShare())) {
                return tenantShareConfigResponse;
            }
            // Gson reads the share JSON into typed objects, and a selected key that is absent from
            // it keeps the defaults.
            Map<String, TenantShareConfigResponse> shareConfigMap = new Gson().fromJson(ConfigStore.getInstance().getTenantShare(), new TypeToken<Map<String, TenantShareConfigResponse>>(){}.getType());
            if (shareConfigMap.get(key) == null) {
                return tenantShareConfigResponse;
            }
            // A fresh object is built that copies just appid, agentId and schema from the stored
            // entry for the selected key.
            tenantShareConfigResponse = new TenantShareConfigResponse();
            tenantShareConfigResponse.setAppid(shareConfigMap.get(key).getAppid());
            tenantShareConfigResponse.setAgentId(shareConfigMap.get(key).getAgentId());
            tenantShareConfigResponse.setSchema(shareConfigMap.get(key).getSchema());
            return tenantShareConfigResponse;
        }
        return tenantShareConfigResponse;
    }

    public String getKey() {
        return key;
    }

    public String getWxAgentId() {
        return wxAgentId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxScheme() {
        return wxScheme;
    }
}
