/*
 * Runs Robolectric tests of PreferencesUtils, reading raw values through stored() to check how
 * each lands in BaseApplication's preference store. Some strings are kept as cipher text and empty
 * or "null" text as empty strings. Numbers and booleans keep their own types, a setting is kept
 * per user, and API cache entries are kept per role and phone.
 */
package com.app.dingdong.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dingdong.client.constant.IDDFieldConstants;
import com.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {

    /**
     * Passes null as the default, so an absent key reads as null, unlike a stored empty string.
     */
    private static Object stored(String key) {
        return BaseApplication.getInstance().getPreference().getValue(key, null);
    }

    @Test
    public void encryptedValuesAreStoredAsCipherText() {
        PreferencesUtils.saveMobilePhone("13800138000");
        assertEquals("13800138000", PreferencesUtils.getMobilePhone());
        // The raw value must not contain the number, though the getter returns it in plain text.
        assertFalse(((String) stored("prefs_key_phone")).contains("13800138000"));

        PreferencesUtils.saveRongIMToken("rong-token");
        assertEquals("rong-token", PreferencesUtils.getRongIMToken());
    }

    @Test
    public void emptyNullAndZeroAreStoredPlain() {
        PreferencesUtils.saveUserId("");
        assertEquals("", stored("DEMO_USERID"));
        // The text "null" is stored as an empty string, and the getter returns empty text too.
        PreferencesUtils.saveJobId("null");
        assertEquals("", stored("prefs_key_job_id"));
        assertEquals("", PreferencesUtils.getJobId());
        PreferencesUtils.saveWeChar("0");
        assertEquals("0", stored("savewechar"));
        assertEquals("0", PreferencesUtils.getWeChar());
    }

    @Test
    public void plainValuesKeepTheirType() {
        // -1 is what the getter returns before any version is saved.
        assertEquals(-1, PreferencesUtils.getVersionForClient());
        PreferencesUtils.saveVersionForClient(253);
        assertEquals(253, PreferencesUtils.getVersionForClient());
        PreferencesUtils.saveAdEndTime(1_800_000_000_000L);
        assertEquals(1_800_000_000_000L, PreferencesUtils.getAdEndTime());
        PreferencesUtils.saveFirstEnter(false);
        assertFalse(PreferencesUtils.getFirstEnter());
    }

    @Test
    public void passwordCanBeRemoved() {
        PreferencesUtils.saveUnencryptedPwd("secret");
        PreferencesUtils.removeUnencryptedPwd();
        assertEquals("", PreferencesUtils.getUnencryptedPwd());
    }

    @Test
    public void remindSettingIsKeptPerUser() {
        PreferencesUtils.saveUserId("42");
        PreferencesUtils.saveRemindType(false);
        assertFalse(PreferencesUtils.getRemindType());
        // A user id with no saved setting reads as true, so user 42's false is kept only for that
        // user.
        PreferencesUtils.saveUserId("43");
        assertTrue(PreferencesUtils.getRemindType());
    }

    @Test
    public void onlyCommonApisAreCachedPerRoleAndPhone() {
        PreferencesUtils.saveMobilePhone("13800138000");
        PreferencesUtils.saveApiData(IDDFieldConstants.API_QUERY_CITIES, "{\"cities\":[]}", "1");
        assertEquals("{\"cities\":[]}", PreferencesUtils.getApiData(IDDFieldConstants.API_QUERY_CITIES, "1"));
        assertEquals("", PreferencesUtils.getApiData(IDDFieldConstants.API_QUERY_CITIES, "2"));
        // The cache key includes the phone, so after the phone changes the entry is no longer
        // found.
        PreferencesUtils.saveMobilePhone("13900139000");
        assertEquals("", PreferencesUtils.getApiData(IDDFieldConstants.API_QUERY_CITIES, "1"));

        // API_LOGIN is not a common lookup, so saving it stores nothing and reading it gives empty
        // text.
        PreferencesUtils.saveApiData(IDDFieldConstants.API_LOGIN, "{}", "1");
        assertEquals("", PreferencesUtils.getApiData(IDDFieldConstants.API_LOGIN, "1"));
    }
}
