package com.cydedor.commonui.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** Money formatting: dot grouping, comma decimals, and each helper's own rounding. */
class FormatExtTest {

    @Test
    fun balanceUsesDotGroupingAndShowsZeroForNullOrZero() {
        assertEquals("1.234,50", formatBalanceDouble(1234.5))
        assertEquals("0,00", formatBalanceDouble(null))
        assertEquals("0,00", formatBalanceDouble(0.0))
    }

    @Test
    fun twoDecimalAmountsRoundHalfUpOnTheDecimalValue() {
        // 1.005 has no exact double form and sits just under 1.005, yet it must still round up to
        // 1,01.
        assertEquals("1,01", formatDouble(1.005))
        assertEquals("1.234,50", formatDouble(1234.5))
    }

    @Test
    fun wholeAmountsTruncateTowardZero() {
        assertEquals("1.999", formatNoDecimals(1999.99))
        // -1.5 gives -1, not -2, so the fraction is cut toward zero rather than floored.
        assertEquals("-1", formatNoDecimals(-1.5))
    }
}
