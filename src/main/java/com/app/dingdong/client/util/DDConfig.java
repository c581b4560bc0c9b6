package com.app.dingdong.client.util;

/**
 * Build settings of the app.
 */
public class DDConfig {
    /**
     * true: the API calls go to the test host (IDDFieldConstants.BASE_URL_DEFAULT_TEST).
     */
    public static boolean testMode = false;
}
