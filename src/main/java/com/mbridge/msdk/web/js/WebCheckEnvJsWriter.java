/*
 * Writes a string to web_check_env_js_file.txt under the MBRIDGE_OTHER directory when run,
 * deleting an existing file first so no old copy is kept; errors end in a log entry.
 */
package com.mbridge.msdk.web.js;

import com.mbridge.msdk.foundation.same.directory.DirectoryManager;
import com.mbridge.msdk.foundation.same.directory.DirectoryType;
import com.mbridge.msdk.foundation.tools.FileUtil;
import com.mbridge.msdk.foundation.tools.LogUtil;

import java.io.File;

public final class WebCheckEnvJsWriter implements Runnable {
    public final WebCheckEnvController controller;
    public final String content;

    public WebCheckEnvJsWriter(WebCheckEnvController controller, String content) {
        this.controller = controller;
        this.content = content;
    }

    @Override
    public final void run() {
        try {
            String path = DirectoryManager.getDirPath(DirectoryType.MBRIDGE_OTHER);
            File webCheckEnvJsFile = new File(path, "web_check_env_js_file.txt");
            if (webCheckEnvJsFile.exists()) {
                webCheckEnvJsFile.delete();
            }
            FileUtil.writeBytes(content.getBytes(), webCheckEnvJsFile);
        } catch (Exception e) {
            // Logs under the controller's tag; the exception message may be null, and nothing is
            // rethrown, so the caller gets no signal of failure.
            LogUtil.log(WebCheckEnvController.getTag(),e.getMessage());
        }
    }
}
