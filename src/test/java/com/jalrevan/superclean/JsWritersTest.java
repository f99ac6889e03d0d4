/*
 * Checks that the MRAID writer and the check-env JavaScript writer each replace their file in the
 * MBRIDGE_OTHER directory, and that null content leaves a log under each controller's tag. Each
 * writer's run() is called directly, so the work happens synchronously before the assertions.
 */
package com.jalrevan.superclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.mbridge.msdk.foundation.same.directory.DirectoryManager;
import com.mbridge.msdk.foundation.same.directory.DirectoryType;
import com.mbridge.msdk.web.js.MraidController;
import com.mbridge.msdk.web.js.MraidJsWriter;
import com.mbridge.msdk.web.js.WebCheckEnvController;
import com.mbridge.msdk.web.js.WebCheckEnvJsWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class JsWritersTest {

    private static String read(String name) throws Exception {
        // Reads the file with the platform's default charset; the written texts are ASCII.
        return new String(Files.readAllBytes(new File(DirectoryManager.getDirPath(DirectoryType.MBRIDGE_OTHER), name).toPath()));
    }

    @Test
    public void writersReplaceTheirFileAndLogNullContent() throws Exception {
        new MraidJsWriter(new MraidController(), "window.mraid = {version: '2.0'};").run();
        // The second, shorter write must fully replace the first, so the file equals "mraid" with
        // no leftover tail from the longer text.
        new MraidJsWriter(new MraidController(), "mraid").run();
        assertEquals("mraid", read("mraid_js.txt"));
        new WebCheckEnvJsWriter(new WebCheckEnvController(), "window.checkEnv = true;").run();
        new WebCheckEnvJsWriter(new WebCheckEnvController(), "env").run();
        assertEquals("env", read("web_check_env_js_file.txt"));

        // For null content the test checks only that some log exists under each tag, not the
        // file's contents.
        new MraidJsWriter(new MraidController(), null).run();
        new WebCheckEnvJsWriter(new WebCheckEnvController(), null).run();
        assertFalse(ShadowLog.getLogsForTag("MraidJSController").isEmpty());
        assertFalse(ShadowLog.getLogsForTag(WebCheckEnvController.getTag()).isEmpty());
    }
}
