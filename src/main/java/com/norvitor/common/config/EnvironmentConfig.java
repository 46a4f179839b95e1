package com.norvitor.common.config;

import app.community.filter.ConfigStore;

/**
 * The hosts the app talks to. They start on production and follow the stored setting (the base
 * URLs SettingEnvironmentConfigActivity saves in ConfigStore) each time setDefaultConfigUrl runs.
 */
public class EnvironmentConfig {
    /** Production hosts, used while no other base URL is stored. */
    public static final String PE_API_URL = "https://api.example/";
    public static final String PE_DOMAIN_NAME = "https://web.biz-prod.example";
    public static final String PE_PRS_API_URL = "https://prs-api.example/";

    public static String BASE_API_URL = PE_API_URL;
    public static String DOMAIN_NAME = PE_DOMAIN_NAME;
    /** Host of the demand service, sent in the BaseUrl header of the demand requests. */
    public static String BASE_PRS_API_URL = PE_PRS_API_URL;
    /** Pop-shop web host of the test environment. */
    public static String POP_SHOP_DOMAIN_NAME_TE = "https://admin-portal.biz-test.example";

    /**
     * Takes the API and web base URLs from the stored setting; with none stored, stores the
     * current ones, so the HTTP client (which reads the stored base URL) uses them. The demand
     * service is its own host on production only; on any other API base it is served there too.
     */
    public static void setDefaultConfigUrl() {
        ConfigStore store = ConfigStore.getInstance();
        if (store.getBaseUrl().length() > 0) {
            BASE_API_URL = store.getBaseUrl();
        } else {
            store.setBaseUrl(BASE_API_URL);
        }
        if (store.getBaseWebUrl().length() > 0) {
            DOMAIN_NAME = store.getBaseWebUrl();
        } else {
            store.setBaseWebUrl(DOMAIN_NAME);
        }
        BASE_PRS_API_URL = BASE_API_URL.equals(PE_API_URL) ? PE_PRS_API_URL : BASE_API_URL;
    }
}
