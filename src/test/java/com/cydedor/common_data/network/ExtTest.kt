package com.cydedor.common_data.network

import com.cydedor.common_data.network.sportbet.evaluateOddChange
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.OddsGroup
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.ValueChange
import com.cydedor.models.tickets.MatchRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The odd-change rules: a ticket row's verification value vs. new value, and a live offer's odds vs. the cached ones. */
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

    private fun offer(vararg odds: Pair<Long, Double>) = SportOffer().apply {
        oddsGroup = listOf(OddsGroup().apply {
            groupId = "1"
            this.odds = odds.map { (id, value) -> Odd().apply { this.id = id; this.value = value } }
        })
    }

    @Test
    fun eachOddIsMarkedAgainstItsOwnCachedOdd() {
        val odds = offer(1L to 2.0, 2L to 3.0).evaluateOddChange(offer(1L to 1.5, 2L to 3.5)).oddsGroup[0].odds
        assertEquals(ValueChange.HIGHER, odds[0].valueChange)
        assertEquals(ValueChange.LOWER, odds[1].valueChange)
    }
}
