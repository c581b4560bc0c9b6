package com.app.dingdong.client.util;

public class DDStringUtils {
    /**
     * @return true for null, blank text and the text "null"
     */
    public static boolean isNullString(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }
}
