/*
 * A singleton that reads feature switches from boolean resources through App's Context. Each call
 * reads the resource again, so App.onCreate must have run first.
 */
package com.jalrevan.superclean.model.config;

import com.jalrevan.superclean.App;
import com.jalrevan.superclean.jdql.R;

/**
 * The app's settings, shipped in res/values.
 */
public final class ConfigHelper {

    private static final ConfigHelper INSTANCE = new ConfigHelper();

    private ConfigHelper() {
    }

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public boolean isActivateDeviceLockSuport() {
        return App.getContext().getResources().getBoolean(R.bool.activate_device_lock_support);
    }
}
