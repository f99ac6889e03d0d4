/*
 * Names three ad types; no behaviour is attached to them.
 */
package com.jalrevan.superclean.model.config;

public enum AdType {
    AD_TYPE_INTERACTION_VIDEO,
    AD_TYPE_NATIVE,
    AD_TYPE_INTERACTION
}
