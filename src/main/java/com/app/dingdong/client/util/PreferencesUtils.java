/*
 * Typed getters and setters over the application's preference store, reached through
 * BaseApplication.getInstance().getPreference(). Four private helpers do the work. The plain pair
 * stores values as given, while the AES pair encrypts strings with aesKey on save and decrypts
 * them on read, so a key written through one pair must be read through the same pair. Each public
 * method fixes the key name, default and cast for one setting, and some keys are built from other
 * stored values such as the user id, client version or phone. API response caching goes to
 * CacheUtils instead.
 */
package com.app.dingdong.client.util;

import android.text.TextUtils;

import com.app.dingdong.client.netcatch.CacheUtils;
import com.base.app.BaseApplication;

/**
 * @类说明 配置文件工具类
 */
public class PreferencesUtils {


    /**
     * The single key passed to both encryptData and decryptData, so every value stored through the
     * AES pair depends on it.
     */
    private static String aesKey = "AES_KEY_PLACEHOLDER";

    /**
     * 根据传入保存key和值，保存数据到preferences中
     *
     * @param key   保存数据的键
     * @param value 保存的数据
     */
    private static void savePreferenceData(String key, Object value) {
        BaseApplication.getInstance().getPreference().saveValue(key, value);
    }

    /**
     * 根据传入key和 默认值，返回preferences中存储的value值
     *
     * @param key    存储的键
     * @param defaultValue 默认值
     * @return preferences中存储的数据
     */
    private static Object getPreferenceData(String key, Object defaultValue) {
        return BaseApplication.getInstance().getPreference().getValue(key, defaultValue);
    }

    /**
     * 根据传入key和 默认值，返回preferences中存储并解密后的value值
     *
     * @param key    存储的键
     * @param defaultValue 默认值
     * @return preferences中存储的数据
     */
    private static String getPreferenceDataAES(String key, String defaultValue) {
        // The cast assumes a String is stored under the key. The stored value, or defaultValue
        // when the key is absent, is decrypted unless DDStringUtils.isNullString flags it, in
        // which case defaultValue is returned unchanged.
        String result = (String) BaseApplication.getInstance().getPreference().getValue(key, defaultValue);

        if (!DDStringUtils.isNullString(result)) {
            result = AESUtils.decryptData(result,aesKey);
        } else {
            result = defaultValue;
        }

        return result;
    }

    /**
     * 加密保存数据
     * @param key
     * @param value
     */
    private static void savePreferenceDataAES(String key, String value) {
        // Null or empty input is stored as an empty string rather than being encrypted.
        if(TextUtils.isEmpty(value)){
            BaseApplication.getInstance().getPreference().saveValue(key, "");
            return;
        }
        // The literal "null" is also stored as an empty string, and "0" is written as plain "0"
        // without encryption. Every other value is encrypted with aesKey before saving.
        switch (value){
            case "0":
                BaseApplication.getInstance().getPreference().saveValue(key, "0");
                break;
            case "null":
                BaseApplication.getInstance().getPreference().saveValue(key, "");
                break;
            default:
                String result = AESUtils.encryptData(value,aesKey);
                BaseApplication.getInstance().getPreference().saveValue(key, result);
                break;
        }
    }

    /**
     * 移除一个特定的值
     * @param key
     */
    private static void removePreferenceData(String key) {
        BaseApplication.getInstance().getPreference().removeValue(key);
    }

    /****************************************** 内部存储 K-V 区域 ***********************************************/

    // 钉咚获取的用户信息
    public static void saveUserId(String value) {
        savePreferenceDataAES("DEMO_USERID", value);
    }

    public static String getUserId() {
        return getPreferenceDataAES("DEMO_USERID", "");
    }

    // 哈希后的密码
    public static void saveHashedPassword(String hashedPassword) {
        // Saved through the plain pair, so getHashedPassword reads it back without decryption.
        savePreferenceData("hashed_password", hashedPassword);
    }

    public static String getHashedPassword() {
        return (String) getPreferenceData("hashed_password", "");
    }

    // 明文密码（加密保存）
    public static void saveUnencryptedPwd(String value) {
        // Saved through the AES pair, so the store holds the encrypted form. removeUnencryptedPwd
        // deletes the key outright instead of saving an empty value.
        savePreferenceDataAES("intent_password", value);
    }

    public static String getUnencryptedPwd() {
        return getPreferenceDataAES("intent_password", "");
    }

    public static void removeUnencryptedPwd() {
        removePreferenceData("intent_password");
    }

    // 获取手机号码
    public static void saveMobilePhone(String value) {
        savePreferenceDataAES("prefs_key_phone", value);
    }

    public static String getMobilePhone() {
        return getPreferenceDataAES("prefs_key_phone", "");
    }

    // 记录客户端版本号
    public static void saveVersionForClient(int value) {
        savePreferenceData("prefs_key_versionforclient", value);
    }

    public static int getVersionForClient() {
        // Returns -1 when nothing is stored, and also when the stored value cannot be cast to int,
        // because that exception is caught and -1 is kept.
        int value = -1;
        try {
            value = (int) getPreferenceData("prefs_key_versionforclient", -1);
        } catch (Exception e) {
        }
        return value;
    }

    // JobId
    public static void saveJobId(String value) {
        savePreferenceDataAES("prefs_key_job_id", value);
    }

    public static String getJobId() {
        return getPreferenceDataAES("prefs_key_job_id", "");
    }

    /**
     * 获取选中的Tab位置
     */
    public static int getSelectTab(String key) {
        // The caller supplies the key, and the default tab is 1 when nothing is stored. A
        // non-integer value under that key makes the cast throw.
        return (int) getPreferenceData(key, 1);

    }

    public static void saveSelectTab(String key, int value) {
        savePreferenceData(key, value);
    }

    // 登录标记位
    public static void saveIsLogin(String value) {
        savePreferenceDataAES("prefs_key_islogin", value);
    }

    /**
     * 保存token
     */
    private static final String RONGIM_TOKEN = "DEMO_TOKEN";//token

    public static void saveRongIMToken(String value) {
        savePreferenceDataAES(RONGIM_TOKEN, value);
    }

    public static String getRongIMToken() {
        return getPreferenceDataAES(RONGIM_TOKEN, "default");
    }

    /**
     * 保存昵称
     */
    private static final String USER_NAME = "DEMO_USER_NAME";//昵称

    public static void saveUserName(String value) {
        savePreferenceData(USER_NAME, value);
    }

    public static String getUserName() {
        // Stored plainly, and it returns the literal "default" when no name has been saved.
        return (String) getPreferenceData(USER_NAME, "default");
    }

    /**
     * 获取求职者微信号
     *
     * @param id
     */
    public static String getJobFinderWechat(String id) {
        // Each id has its own entry, e.g. id 42 reads key JOBFINDER_42. Unsaved ids return the
        // text "必填" ("required").
        return (String) getPreferenceData("JOBFINDER_" + id, "必填");
    }

    /**
     * 保存用户头像
     */
    private static final String USER_PORTRAIT = "DEMO_USER_PORTRAIT";//用户头像

    public static void saveUserLogo(String value) {
        savePreferenceData(USER_PORTRAIT, value);
    }

    public static String getUserLogo() {
        return (String) getPreferenceData(USER_PORTRAIT, "");
    }

    /**
     * 保存是否首次进入
     */
    private static final String PREFS_KEY_FIRST_ENTER = "prefs_key_first_enter";

    public static boolean getFirstEnter() {
        // Defaults to true, so this reports a first entry until saveFirstEnter(false) is stored.
        return (boolean) getPreferenceData(PREFS_KEY_FIRST_ENTER, true);
    }

    public static void saveFirstEnter(boolean value) {
        savePreferenceData(PREFS_KEY_FIRST_ENTER, value);
    }

    /**
     * 保存微信号
     */
    public static String getWeChar() {
        return getPreferenceDataAES("savewechar", "");
    }

    public static void saveWeChar(String value) {
        savePreferenceDataAES("savewechar", value);
    }

    /**
     * 消息状态
     *
     * @param mid
     */
    public static String getMsgStatu(String mid) {
        // The message id itself is the key, so these entries share the key space with every other
        // setting. Unsaved ids read as "0".
        return (String) getPreferenceData(mid, "0");
    }

    public static void saveMsgStatu(String mid, String value) {
        savePreferenceData(mid, value);
    }

    public static void saveTalkBossName(String value) {
        savePreferenceData("TALK_BOSS_NAME", value);
    }

    public static String getTalkBossName() {
        return (String) getPreferenceData("TALK_BOSS_NAME", "");
    }

    public static void saveTalkCattleName(String value) {
        savePreferenceData("TALK_CATTLE_NAME", value);
    }

    public static String getTalkCattleName() {
        return (String) getPreferenceData("TALK_CATTLE_NAME", "");
    }

    //是否打开闪屏页
    public static void saveSplashPageClose(boolean isClose) {
        savePreferenceData("splashpage", isClose);
    }

    public static boolean getSplashPageClose() {
        // Defaults to false when the flag has never been saved.
        return (boolean) getPreferenceData("splashpage", false);
    }

    public static void saveApiData(String url, String jsonString, String role) {
        // Only URLs listed in CacheUtils.CATCH_COMMON_API are cached. Other URLs are ignored on
        // save, and getApiData returns an empty string for them.
        if (CacheUtils.CATCH_COMMON_API.contains(url)) {
            url = getRealKey(url, role);
            CacheUtils.saveCatch(url, jsonString);
        }
    }

    private static String getRealKey(String url, String role){
        // The key is the URL, role, decrypted stored phone and a fixed suffix joined together,
        // e.g. url "a", role "1" and phone "138" give "a11382.5.3". A different phone or role
        // therefore reads a different cache entry.
        url += role + getMobilePhone() + "2.5.3";
        return url;
    }
    public static String getApiData(String url, String role) {
        if (CacheUtils.CATCH_COMMON_API.contains(url)) {
            url = getRealKey(url,role);
            return CacheUtils.getDataJson(url);
        }
        return "";
    }

    public static void saveRemindType(boolean isSystemRemind){
        // The key joins the user id and client version, e.g. user "u1" with version 3 gives
        // "remindtTypeu13", or "remindtTypeu1-1" when no version is stored. After either value
        // changes, getRemindType falls back to its default of true.
        savePreferenceData("remindtType" + getUserId() + getVersionForClient(), isSystemRemind);
    }

    public static boolean getRemindType(){
        return (boolean) getPreferenceData("remindtType" + getUserId() + getVersionForClient(), true);
    }

    public static void saveInterviewId(String interviewId){
        savePreferenceData("interviewId", interviewId);
    }

    public static String getInterviewId(){
        return (String)getPreferenceData("interviewId", "");
    }

    public static void saveSex(String value){
        savePreferenceData("sex", value);
    }
    public static String getSex(){
        return (String)getPreferenceData("sex","");
    }

    public static void saveExpectJob(String value){
        savePreferenceData("expectJob", value);
    }
    public static String getExpectJob(){
        return (String)getPreferenceData("expectJob","");
    }


    public static void saveExpectWorkCity(String value){
        savePreferenceData("expectWorkCity", value);
    }
    public static String getExpectWorkCity(){
        return (String)getPreferenceData("expectWorkCity","");
    }

    public static void saveWorkYear(String value){
        savePreferenceData("workYear", value);
    }
    public static String getWorkYear(){
        return (String)getPreferenceData("workYear","");
    }

    public static void saveExpectSalary(String value){
        savePreferenceData("expectSalary", value);
    }
    public static String getExpectSalary(){
        return (String)getPreferenceData("expectSalary","");
    }

    public static void saveEdu(String value){
        savePreferenceData("edu", value);
    }
    public static String getEdu(){
        return (String)getPreferenceData("edu","");
    }

    public static void saveWorkStatus(String value){
        savePreferenceData("workStatus", value);
    }
    public static String getWorkStatus(){
        return (String)getPreferenceData("workStatus","");
    }

    private static final String MAIN_FIND_AD_END_TIME = "main_find_ad_end_time";

    public static long getAdEndTime() {
        // Stored as a long by saveAdEndTime, and it returns 0L when unset.
        return (long) getPreferenceData(MAIN_FIND_AD_END_TIME, 0L);
    }

    public static void saveAdEndTime(long adEndTime) {
        savePreferenceData(MAIN_FIND_AD_END_TIME, adEndTime);
    }

    private static final String PAY_WAY = "pay_way"; //保存的支付方式
    public static void savePayWay(int payWay){
        savePreferenceData(PAY_WAY, payWay);
    }
    public static int getPayWay() {
        // Returns -1 when no payment way has been saved.
        return (int) getPreferenceData(PAY_WAY, -1);
    }

}
