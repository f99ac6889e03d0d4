/*
 * Times page visits. page_start logs the page and stores its elapsed-realtime start under the page
 * name; page_end removes that start and logs the page's title and how long it was open. Start and
 * end calls are paired by page name.
 */
package com.jalrevan.superclean.model.statistic;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics, written to the log: no analytics service is part of this build.
 */
public final class UMEventCollecter {

    private static final String TAG = "UMEventCollecter";
    private static final UMEventCollecter INSTANCE = new UMEventCollecter();

    private final Map<String, Long> pageStartTimes = new HashMap<>();

    private UMEventCollecter() {
    }

    public static UMEventCollecter getInstance() {
        return INSTANCE;
    }

    public void page_start(String page, boolean isFromPopup) {
        // elapsedRealtime is unaffected by wall-clock changes. A second start for the same page
        // overwrites the first one.
        pageStartTimes.put(page, SystemClock.elapsedRealtime());
        Log.i(TAG, "page_start " + page + " isFromPopup=" + isFromPopup);
    }

    public void page_end(String page, String title, boolean isFromPopup) {
        // Removing the start means a repeated page_end finds nothing.
        Long start = pageStartTimes.remove(page);
        // An end without a matching start logs a duration of 0, for example a second page_end for
        // the same page.
        long duration = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        Log.i(TAG, "page_end " + page + " (" + title + ") isFromPopup=" + isFromPopup + " duration=" + duration + "ms");
    }
}
