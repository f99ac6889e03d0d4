package com.mdldjj.games.lib_pops.activity;

import android.app.admin.DeviceAdminReceiver;

/**
 * Stand-in for the pop-up library's device admin receiver, declared in the manifest.
 */
public class LockReceiver extends DeviceAdminReceiver {
}
