package com.cydedor.lotto

import com.cydedor.data.repository.entities.TicketCalculationRepository
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoOddValueData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.TaxPayinExplanation
import com.cydedor.data.ticket.TaxPayoutExplanation
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule
import com.cydedor.lotto.util.LottoCalculationRule
import com.cydedor.lotto.util.LottoMath
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.update.ApplicationSettings
import org.junit.Assert.assertEquals
import org.junit.Test

class LottoRulesTest {

    /** A market without taxes. */
    private val noTax = TaxAndBonusCalculationRule(object : TicketCalculationRepository {
        // Every tax and bonus is zero, so payout equals win and the asserts read the raw odds.
        override fun loadTaxFunctions() {}
        override fun loadBonusFunctions() {}
        override fun calculateBonus(draftTicket: DraftTicket?) = 0.0
        override fun calculateTaxIn(result: CalculationResult?, countryCode: String?) = 0.0
        override fun calculateTaxOut(result: CalculationResult?, countryCode: String?) = 0.0
        override fun calculateTaxPayinJson(result: CalculationResult?, countryCode: String?): TaxPayinExplanation? = null
        override fun calculateTaxPayoutJson(result: CalculationResult?, countryCode: String?): TaxPayoutExplanation? = null
    })

    // 5 of the drawn balls count; odds for 1..5 hits
    private val offer = LottoEventOfferData(
        eventId = 1, gameId = 1, name = "Lotto 5/35", time = 0, extraRoundCode = "",
        ballsTotalNumber = 35, ballsToDraw = 5, ballsToBet = 8, allowBetTimeBefore = 0, ballsToPick = 5,
        oddValues = listOf(3.0, 10.0, 50.0, 200.0, 1000.0).mapIndexed { i, v -> LottoOddValueData(i + 1L, v) },
        winerNumbers = emptyList()
    )

    @Test
    fun systemCombinationsCountTheSubsetsOfTheFreeNumbers() {
        // The arguments go as (k, n): C(5,2) = 10 and C(6,3) = 20.
        assertEquals(10, LottoMath.binomial(2, 5))
        assertEquals(20, LottoMath.binomial(3, 6))
        // 6 numbers with 1 fixed: C(5,2) + C(5,3)
        assertEquals(20, LottoMath.countCombinations(listOf(1, 2, 3, 4, 5, 6), listOf(2, 3), 1))
        // With no numbers picked there is nothing to combine, so the count is 0, not 1.
        assertEquals(0, LottoMath.countCombinations(emptyList<Int>(), listOf(2), 0))
        // only as many numbers as balls drawn can hit: 8 picked, 5 drawn -> C(5,2)
        assertEquals(10, LottoMath.cappedBinomial(8, 5, 2))
    }

    @Test
    fun systemTicketIsPricedPerCombinationAtTheOddOfItsHits() {
        val ticket = CalculationResult()
        // Four numbers in system 2 give C(4,2) = 6 combinations, and the 12.00 stake is split into
        // 6 × 2.00.
        LottoCalculationRule(offer, listOf(4, 11, 23, 30), listOf(2), null, ApplicationSettings())
            .calculateSystemTicket(12.0, ticket, noTax, null)

        assertEquals(6L, ticket.combinations)
        assertEquals(2.0, ticket.stakePerCombination, 1e-9)
        // The quota is the odd at position 2 of oddValues (2 hits), which is 10.0.
        assertEquals(10.0, ticket.quota, 1e-9)
        // 6 combinations of 2 at 2.00 each, all paid at the odd for 2 hits
        assertEquals(120.0, ticket.win, 1e-9)
        assertEquals(120.0, ticket.payout, 1e-9)
        // The row number is the count of picked numbers (4), not of combinations.
        assertEquals(4, ticket.rowNumber)
    }

    @Test
    fun payoutIsCappedAtTheMaximumLottoPayoutAndSubgamesPayTheirCoefficient() {
        val capped = CalculationResult()
        val settings = ApplicationSettings().apply { maxLottoPayout = 100.0 }
        // This is the same ticket as above: its 120.00 win is cut to the 100.00 set as
        // maxLottoPayout.
        LottoCalculationRule(offer, listOf(4, 11, 23, 30), listOf(2), null, settings)
            .calculateSystemTicket(12.0, capped, noTax, null)
        assertEquals(100.0, capped.payout, 1e-9)

        val subgame = CalculationResult()
        // A subgame with no numbers is one combination priced at its own coefficient: 10.00 × 2.5
        // = 25.00.
        LottoCalculationRule(offer, emptyList<Int>(), emptyList<Int>(), LottoSubgameData(7, 2.5, "Sum > 90", "S>90", ""), ApplicationSettings())
            .calculateSystemTicket(10.0, subgame, noTax, null)
        assertEquals(1L, subgame.combinations)
        assertEquals(2.5, subgame.quota, 1e-9)
        assertEquals(25.0, subgame.payout, 1e-9)
    }
}
