/*
 * Turns a byte count into a readable size in base-1024 units, from B up to GB, rounded half-up to
 * a chosen number of decimals.
 */
package app.main.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    private SizeFormatter() {
    }

    /**
     * Such as "512.3MB".
     */
    public static String formatSize(long bytes) {
        // Uses one decimal, so 1536 bytes gives {"1.5", "KB"} and then "1.5KB".
        String[] size = splitSize(bytes, 1);
        return size[0] + size[1];
    }

    /**
     * The number, rounded to decimals, and its unit (base 1024), e.g. {"512.3", "MB"}.
     */
    public static String[] splitSize(long bytes, int decimals) {
        double value = bytes;
        int unit = 0;
        // The loop stops at GB however large the value is, so 2^41 bytes ends as "2048.0GB".
        // Negative counts stay in B.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // toPlainString keeps large values out of exponent notation.
        return new String[]{BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString(), UNITS[unit]};
    }
}
