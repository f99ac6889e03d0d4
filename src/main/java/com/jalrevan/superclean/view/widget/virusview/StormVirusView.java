package com.jalrevan.superclean.view.widget.virusview;

/**
 * Holds the listener through which scan and result animations report.
 */
public class StormVirusView {

    public interface ScanListener {
        void onStart();

        void onEnd();

        void backVirusScanActivity();
    }
}
