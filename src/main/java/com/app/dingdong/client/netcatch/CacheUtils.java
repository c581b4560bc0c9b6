/*
 * Writes and reads API answer text in the app's shared preference store through BaseApplication,
 * under a key the caller builds. CATCH_COMMON_API is a fixed list that neither method here
 * consults. Both methods need BaseApplication.onCreate to have run first.
 */
package com.app.dingdong.client.netcatch;

import com.app.dingdong.client.constant.IDDFieldConstants;
import com.base.app.BaseApplication;

import java.util.Arrays;
import java.util.List;

/**
 * Cache of API answers in the app's preference store.
 */
public class CacheUtils {
    /**
     * The common lookups whose answers may be cached.
     */
    public static final List<String> CATCH_COMMON_API = Arrays.asList(
            IDDFieldConstants.API_QUERY_PROVINCES,
            IDDFieldConstants.API_QUERY_CITIES,
            IDDFieldConstants.API_QUERY_INDUSTRIES,
            IDDFieldConstants.API_QUERY_JOB_CATEGORIES,
            IDDFieldConstants.API_QUERY_COMPANY_SIZE,
            IDDFieldConstants.API_QUERY_EXPERIENCE,
            IDDFieldConstants.API_QUERY_SALARY,
            IDDFieldConstants.API_QUERY_EDU,
            IDDFieldConstants.API_QUERY_COMPANY_SIZE_FOR_FILTER,
            IDDFieldConstants.API_QUERY_EXPERIENCE_FOR_FILTER_FOR_JOB_FINDER,
            IDDFieldConstants.API_QUERY_EXPERIENCE_FOR_FILTER_FOR_EMPLOYER,
            IDDFieldConstants.API_QUERY_SALARY_FOR_FILTER,
            IDDFieldConstants.API_QUERY_EDU_FOR_FILTER);

    /**
     * BasePreference.saveValue sends a String through its putString branch, and the write goes
     * through apply, which returns before the disk write finishes.
     */
    public static void saveCatch(String key, String json) {
        BaseApplication.getInstance().getPreference().saveValue(key, json);
    }

    /**
     * @return the cached text, "" when none
     */
    public static String getDataJson(String key) {
        // The cast holds only while key has been written with Strings alone; an int or boolean
        // stored under the same key would throw ClassCastException here.
        return (String) BaseApplication.getInstance().getPreference().getValue(key, "");
    }
}
