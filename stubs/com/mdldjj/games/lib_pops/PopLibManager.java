package com.mdldjj.games.lib_pops;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import com.mdldjj.games.lib_pops.activity.LockReceiver;

/**
 * Stand-in for the pop-up library, which is not part of this build: asks the system to make
 * LockReceiver a device admin and reports back through the activity's onActivityResult.
 */
public class PopLibManager {

    private static final PopLibManager INSTANCE = new PopLibManager();

    /** Passed by callers; this stand-in calls nothing on it. */
    public interface DeviceManagerListener {
    }

    public static PopLibManager getInstance() {
        return INSTANCE;
    }

    public void showDeviceManager(Activity activity, int requestCode, boolean isFirst, DeviceManagerListener listener) {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(activity, LockReceiver.class));
        activity.startActivityForResult(intent, requestCode);
    }
}
