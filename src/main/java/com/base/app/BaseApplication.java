package com.base.app;

import android.app.Application;

/**
 * The app's Application: the one instance, and the preference store that PreferencesUtils uses.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private BasePreference preference;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preference = new BasePreference(this, getPackageName());
    }

    public BasePreference getPreference() {
        return preference;
    }
}
