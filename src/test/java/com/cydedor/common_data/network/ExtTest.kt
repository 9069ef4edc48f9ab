package com.cydedor.common_data.network

import com.cydedor.models.tickets.MatchRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The odd-change rule of a ticket row: verification value vs. new value. */
class ExtTest {

    private fun row(value: Double, verification: Double?, new: Double?) = MatchRow().apply {
        bettingSubGameValue = value
        bettingSubGameValueFromVerification = verification
        bettingSubGameValueNew = new
    }

    @Test
    fun positiveVerificationValueWinsThenNewValueThenMinusOne() {
        assertEquals(1.85, row(1.5, 1.85, 2.0).changedValue(), 0.0)
        assertEquals(0.0, row(1.5, 0.0, 0.0).changedValue(), 0.0)
        assertEquals(-1.0, row(1.5, null, -2.0).changedValue(), 0.0)
    }

    @Test
    fun newZeroCountsAsChangeButVerificationZeroDoesNot() {
        assertTrue(row(1.5, null, 0.0).hasChangeOfValue())
        assertFalse(row(1.5, 0.0, null).hasChangeOfValue())
        assertFalse(row(1.5, 1.5, 1.5).hasChangeOfValue())
        assertTrue(row(1.5, 1.6, null).hasChangeOfValue())
    }
}
