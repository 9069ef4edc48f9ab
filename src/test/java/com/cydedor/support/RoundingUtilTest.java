package com.cydedor.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Scanned-ticket win and tax amounts are rounded to whole units with this rule.
 */
public class RoundingUtilTest {

    @Test
    public void roundsHalfUpToTheNearestWholeAmount() {
        // Halves round up, so 2.5 gives 3, while 2.49, just below a half, gives 2.
        assertEquals(3.0, RoundingUtil.roundToNearest(2.5), 0.0);
        assertEquals(2.0, RoundingUtil.roundToNearest(2.49), 0.0);
        assertEquals(13.0, RoundingUtil.roundToNearest(12.75), 0.0);
        assertEquals(7.0, RoundingUtil.roundToNearest(7.0), 0.0);
    }
}
