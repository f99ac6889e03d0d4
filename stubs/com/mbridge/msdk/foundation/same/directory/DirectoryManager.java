package com.mbridge.msdk.foundation.same.directory;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for the MBridge SDK's folder manager: one folder per type under java.io.tmpdir.
 */
public final class DirectoryManager {

    private DirectoryManager() {
    }

    public static String getDirPath(DirectoryType type) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "mbridge/" + type.name().toLowerCase(Locale.US));
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
