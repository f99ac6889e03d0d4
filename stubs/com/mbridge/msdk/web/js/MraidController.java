package com.mbridge.msdk.web.js;

/**
 * Stand-in for the MBridge SDK's MRAID controller, which owns an MraidJsWriter.
 */
public class MraidController {
}
