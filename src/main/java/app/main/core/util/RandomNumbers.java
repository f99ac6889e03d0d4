package app.main.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

public final class RandomNumbers {

    private static final Random RANDOM = new Random();

    private RandomNumbers() {
    }

    /**
     * A number between the two bounds, in either order, rounded to scale decimals.
     */
    public static BigDecimal randomNumber(float bound1, float bound2, int scale) {
        float min = Math.min(bound1, bound2);
        float max = Math.max(bound1, bound2);
        return BigDecimal.valueOf(min + RANDOM.nextDouble() * (max - min)).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * min <= n < max
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
