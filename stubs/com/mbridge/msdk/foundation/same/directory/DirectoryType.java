package com.mbridge.msdk.foundation.same.directory;

/**
 * Stand-in for the MBridge SDK's folder types, which the SDK build does not include here.
 */
public enum DirectoryType {
    MBRIDGE_OTHER
}
