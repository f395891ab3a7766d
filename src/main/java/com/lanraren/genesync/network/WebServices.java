package com.lanraren.genesync.network;

import com.lanraren.genesync.common.Utils;

/**
 * Backend addresses for the requests made without Retrofit. Both follow the app's backend address:
 * Utils.setAppUrl sets them again whenever that address changes.
 */
public class WebServices {

    /**
     * Backend root, ends with "/"; LoginActivity sets it from the login reply.
     */
    public static String PRIMARY_URL = Utils.getAppUrl();

    /**
     * REST prefix: PRIMARY_URL + "api/".
     */
    public static String BASE_URL = PRIMARY_URL + "api/";
}
