/*
 * Checks small rules: byte-size formatting, the bounds of the random helpers and when UserData
 * asks for a rubbish clean.
 */
package com.jalrevan.superclean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalrevan.superclean.model.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import app.main.core.util.RandomNumbers;
import app.main.core.util.SizeFormatter;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void sizesTakeTheLargestUnitBelow1024AndRound() {
        // 1023 is below 1024, so it stays in bytes, and one decimal place gives "1023.0".
        assertArrayEquals(new String[]{"1023.0", "B"}, SizeFormatter.splitSize(1023, 1));
        // 1536 / 1024 = 1.5, the first unit whose value drops below 1024.
        assertArrayEquals(new String[]{"1.5", "KB"}, SizeFormatter.splitSize(1536, 1));
        // 3 << 30 is exactly 3 GiB; scale 0 drops the decimal point.
        assertArrayEquals(new String[]{"3", "GB"}, SizeFormatter.splitSize(3L << 30, 0));
        // 537185485 / 1048576 ≈ 512.3, and formatSize joins number and unit with no space.
        assertEquals("512.3MB", SizeFormatter.formatSize(537_185_485L));
    }

    @Test
    public void randomNumbersStayWithinBoundsAndScale() {
        for (int i = 0; i < 200; i++) {
            // The maximum comes first and the minimum second, as the bound check below shows.
            BigDecimal number = RandomNumbers.randomNumber(30f, 10f, 0);
            assertTrue(number.intValue() >= 10 && number.intValue() <= 30);
            // Scale 0 must give a plain integer string with no fraction.
            assertEquals(number.toBigInteger().toString(), number.toString());
            int n = RandomNumbers.randomInt(1, 5);
            // The upper bound is exclusive, so only 1 to 4 are allowed.
            assertTrue(n >= 1 && n < 5);
        }
    }

    @Test
    public void rubbishCleanIsNeededWhenNoneOrAnOldOneWasStored() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(UserData.isNeedRubbishClean(context));
        long now = System.currentTimeMillis();
        storeRubbishClean(context, now);
        assertFalse(UserData.isNeedRubbishClean(context));
        // A time two hours old counts as stale, so the threshold is under two hours.
        storeRubbishClean(context, now - 2 * 60 * 60 * 1000L);
        assertTrue(UserData.isNeedRubbishClean(context));
    }

    private static void storeRubbishClean(Context context, long time) {
        // Writes the same file and key UserData reads; commit() is synchronous, so the next check
        // sees the value.
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().putLong("last_rubbish_clean_time", time).commit();
    }
}
