/*
 * Writes a byte array to a file, replacing earlier contents, and closes the stream even when
 * writing fails.
 */
package com.mbridge.msdk.foundation.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the MBridge SDK's file helper.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static void writeBytes(byte[] data, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
