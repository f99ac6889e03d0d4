/*
 * A process-wide singleton holding whether the device-manager screen is showing; the flag starts
 * out false and callers set it.
 */
package com.jalrevan.superclean.model.popup;

public final class PopupManager {

    private static final PopupManager INSTANCE = new PopupManager();

    /** True while the device-manager screen is being shown. */
    private boolean showingDeviceManager;

    private PopupManager() {
    }

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    public void setShowingDeviceManager(boolean showingDeviceManager) {
        this.showingDeviceManager = showingDeviceManager;
    }
}
