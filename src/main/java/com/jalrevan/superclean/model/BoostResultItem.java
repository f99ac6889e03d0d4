/*
 * Immutable value holding one post-boost suggestion: four strings and an icon resource, all set in
 * the constructor and only read afterwards.
 */
package com.jalrevan.superclean.model;

/**
 * One suggestion shown after a boost.
 */
public class BoostResultItem {

    private final String scanTip1;
    private final String scanTip2;
    private final String tv_clean;
    /** The verb after "N秒后自动". */
    private final String timeTip;
    private final int iconRes;

    /**
     * The order is scanTip1, scanTip2, tv_clean, timeTip, iconRes. The four strings share a type,
     * so swapping two of them still compiles.
     */
    public BoostResultItem(String scanTip1, String scanTip2, String tv_clean, String timeTip, int iconRes) {
        this.scanTip1 = scanTip1;
        this.scanTip2 = scanTip2;
        this.tv_clean = tv_clean;
        this.timeTip = timeTip;
        this.iconRes = iconRes;
    }

    public String getScanTip1() {
        return scanTip1;
    }

    public String getScanTip2() {
        return scanTip2;
    }

    public String getTv_clean() {
        return tv_clean;
    }

    public String getTimeTip() {
        return timeTip;
    }

    public int getIconRes() {
        return iconRes;
    }
}
