/*
 * Stores the application Context in a static field during onCreate; getContext returns null before
 * that runs.
 */
package com.jalrevan.superclean;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
