package com.cydedor.lucky6

import com.cydedor.data.repository.entities.TicketLimitsRepository
import com.cydedor.data.repository.entities.TicketCalculationRepository
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6DrawData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OddData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.TaxPayinExplanation
import com.cydedor.data.ticket.TaxPayoutExplanation
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule
import com.cydedor.dto.Limit
import com.cydedor.lucky6.models.Lucky6DraftTicketKt
import com.cydedor.lucky6.utils.Lucky6CalculationRule
import com.cydedor.models.lucky.Lucky6GameType
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.update.ApplicationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Lucky6RulesTest {

    /** A market without taxes or row limits. */
    private val noTax = TaxAndBonusCalculationRule(object : TicketCalculationRepository {
        override fun loadTaxFunctions() {}
        override fun loadBonusFunctions() {}
        override fun calculateBonus(draftTicket: DraftTicket?) = 0.0
        override fun calculateTaxIn(result: CalculationResult?, countryCode: String?) = 0.0
        override fun calculateTaxOut(result: CalculationResult?, countryCode: String?) = 0.0
        override fun calculateTaxPayinJson(result: CalculationResult?, countryCode: String?): TaxPayinExplanation? = null
        override fun calculateTaxPayoutJson(result: CalculationResult?, countryCode: String?): TaxPayoutExplanation? = null
    })
    private val noLimits = TicketPayoutLimitRule(object : TicketLimitsRepository {
        override fun loadLimits() {}
        override fun getLimits(): Array<Limit> = emptyArray()
    }, null)

    // The odd is read by the draw position at which the sixth picked number came out
    private val draw = Lucky6DrawData(
        id = 1, round = 100, time = 0, type = null, status = "ACTIVE",
        odds = listOf(Lucky6OddData(1, 10000, 6, 1), Lucky6OddData(2, 7500, 7, 1), Lucky6OddData(3, 5000, 8, 1)),
        games = emptyList()
    )

    @Test
    fun pickingNumbersTogglesBallsAndRespectsTheLimits() {
        var ticket = Lucky6DraftTicketKt().toggleBallSelection(5)
        assertEquals(Lucky6GameType.GAME_NUM_IN_FIRST_5, ticket.gameType)
        ticket = ticket.toggleBallSelection(12).toggleBallSelection(30)
        assertEquals(Lucky6GameType.GAME_NUMBERS, ticket.gameType)
        ticket = ticket.toggleBallSelection(5)
        assertEquals(listOf(12, 30), ticket.selectedBalls)

        assertFalse(Lucky6DraftTicketKt(selectedBalls = (1..9).toList()).isLimitSelectedNumbersReached())
        assertTrue(Lucky6DraftTicketKt(selectedBalls = (1..10).toList()).isLimitSelectedNumbersReached())
        // a colour column counts as six numbers
        assertTrue(Lucky6DraftTicketKt(selectedBalls = (1..4).toList(), selectedColorColumns = listOf(0)).isLimitSelectedNumbersReached())

        val column = Lucky6DraftTicketKt(selectedBalls = listOf(1, 9, 17, 25, 33, 41))
        assertTrue(column.isColumnSelected(0))
        assertFalse(column.isColumnSelected(1))

        val random = Lucky6DraftTicketKt(selectedBalls = listOf(3)).randomizeBalls()
        assertEquals(6, random.selectedBalls.toSet().size)
        assertTrue(random.selectedBalls.all { it in 1..48 })
    }

    @Test
    fun selectingABallNumberAddsItOnce() {
        val ticket = Lucky6DraftTicketKt(selectedBalls = listOf(3)).selectBallNumber(7).selectBallNumber(7)
        assertEquals(listOf(3, 7), ticket.selectedBalls)
    }

    @Test
    fun removingASelectedBallNumberGivesTheTicketWithoutIt() {
        val ticket = Lucky6DraftTicketKt(selectedBalls = listOf(5, 12, 30))
        assertEquals(Lucky6DraftTicketKt(selectedBalls = listOf(12, 30)), ticket.removeBallNumber(5))
    }

    @Test
    fun ticketIsPricedAtTheOddOfItsNumbersAndCappedAtTheMaximumPayout() {
        val ticket = Lucky6DraftTicketKt(selectedBalls = listOf(2, 7, 14, 21, 36, 44), currentDraw = draw, amount = 2.0)
        assertEquals(10000.0, ticket.getQuotaForGame(), 1e-9)
        assertEquals(0.0, ticket.copy(currentDraw = null).getQuotaForGame(), 1e-9)

        val uncapped = CalculationResult()
        Lucky6CalculationRule(ticket, ApplicationSettings()).calculateTicket(2.0, uncapped, noTax, noLimits)
        assertEquals(20000.0, uncapped.win, 1e-9)
        assertEquals(20000.0, uncapped.payout, 1e-9)
        assertEquals(1L, uncapped.combinations)
        assertEquals(6, uncapped.rowNumber)

        val capped = CalculationResult()
        Lucky6CalculationRule(ticket, ApplicationSettings().apply { luckyMaxPayout = 5000.0 })
            .calculateTicket(2.0, capped, noTax, noLimits)
        assertEquals(5000.0, capped.payout, 1e-9)
    }

    @Test
    fun systemTicketSplitsTheStakeOverItsSixNumberCombinations() {
        // 7 numbers give C(7,6) = 7 combinations at 1.00 each; the odd of position 6 pays for one
        // of them, the odd of position 7 for the other six
        val ticket = Lucky6DraftTicketKt(selectedBalls = listOf(2, 7, 14, 21, 36, 44, 48), currentDraw = draw, amount = 7.0)
        assertEquals(10000.0 * 1 + 7500.0 * 6, ticket.calculateSystemPayout(), 1e-9)

        val result = CalculationResult()
        Lucky6CalculationRule(ticket, ApplicationSettings()).calculateSystemTicket(7.0, result, noTax, noLimits)
        assertEquals(7L, result.combinations)
        assertEquals(55000.0, result.payout, 1e-9)
    }
}
