/*
 * Saves a script string to mraid_js.txt in the directory DirectoryManager gives for MBRIDGE_OTHER
 * when run as a Runnable, replacing any earlier copy; failures are logged, never thrown.
 */
package com.mbridge.msdk.web.js;

import com.mbridge.msdk.foundation.same.directory.DirectoryManager;
import com.mbridge.msdk.foundation.same.directory.DirectoryType;
import com.mbridge.msdk.foundation.tools.FileUtil;
import com.mbridge.msdk.foundation.tools.LogUtil;

import java.io.File;

public final class MraidJsWriter implements Runnable {
    public final MraidController controller;

    public final String content;

    public MraidJsWriter(MraidController controller, String content) {
        this.controller = controller;
        this.content = content;
    }

    @Override
    public final void run() {
        try {
            String path = DirectoryManager.getDirPath(DirectoryType.MBRIDGE_OTHER);
            File mraidjsFile = new File(path, "mraid_js.txt");
            if (mraidjsFile.exists()) {
                mraidjsFile.delete();
            }
            // getBytes() uses the platform default charset; a null content throws here and is
            // logged by the catch below.
            FileUtil.writeBytes(content.getBytes(), mraidjsFile);
        } catch (Exception e) {
            LogUtil.log("MraidJSController", e.getMessage());
        }
    }
}
