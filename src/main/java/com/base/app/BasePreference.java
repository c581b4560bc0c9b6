package com.base.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values over SharedPreferences: each value is read back with the type it was saved with.
 */
public class BasePreference {
    private final SharedPreferences preferences;

    public BasePreference(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /**
     * @return the stored value, or defaultValue when the key is absent
     */
    public Object getValue(String key, Object defaultValue) {
        Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public void removeValue(String key) {
        preferences.edit().remove(key).apply();
    }
}
