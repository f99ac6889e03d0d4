package com.mbridge.msdk.web.js;

/**
 * Stand-in for the MBridge SDK's web environment check, which owns a WebCheckEnvJsWriter.
 */
public class WebCheckEnvController {

    public static String getTag() {
        return "WebCheckEnvController";
    }
}
