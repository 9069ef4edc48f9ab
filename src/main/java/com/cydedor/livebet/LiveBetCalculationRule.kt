/*
 * Fills a CalculationResult for a live-bet draft ticket. The quota is the product of the row odds,
 * and win and bonus are worked out from the stake minus payin tax. The win is capped by the
 * live-bet payout limit in settings, then payout tax is subtracted. Each tax step runs only when
 * its settings flag is true, and the tax helpers receive the partly filled result, so the order of
 * assignments matters.
 */
package com.cydedor.livebet

import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.rules.CalculationRule
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule
import com.cydedor.livebet.offer.models.LiveBetDraftTicket
import com.cydedor.models.update.ApplicationSettings

class LiveBetCalculationRule(
    private val draftTicket: LiveBetDraftTicket,
    private val settings: ApplicationSettings?
) :
    CalculationRule() {

    /**
     * Caps the calculated amount to the maximum payout limit if configured in settings
     */
    private fun capToMaxPayout(amount: Double): Double {
        // A null settings object or a null limit returns the amount unchanged, and a limit of zero
        // or less means no cap; for example, 500.0 with a limit of 300.0 gives 300.0.
        val maxPayout = settings?.maxLivebetPayout ?: return amount
        return if (maxPayout > 0.0) {
            amount.coerceAtMost(maxPayout)
        } else {
            amount
        }
    }

    override fun calculateSystemTicket(
        brutoPayin: Double,
        result: CalculationResult?,
        rule: TaxAndBonusCalculationRule?,
        ticketPayoutLimitRule: TicketPayoutLimitRule
    ) {
        TODO("Not yet implemented")
    }

    override fun calculateTicket(
        brutoPayin: Double,
        result: CalculationResult,
        taxAndBonusCalculationRule: TaxAndBonusCalculationRule,
        ticketPayoutLimitRule: TicketPayoutLimitRule
    ) {
        result.brutoPayin = brutoPayin

        // Tax Logic
        if (settings?.isTaxInVisible == true) {
            // Payin tax is set before the win is computed so it can be taken off the stake; when
            // the flag is off, payinTax keeps whatever the result already holds.
            val taxPayinJson = taxAndBonusCalculationRule.calculateTaxPayinJson(result, "LIVEBET")
            result.taxInExplanation = taxPayinJson
            result.payinTax = taxPayinJson?.taxPayin ?: 0.0
        }

        // Calculate quota by multiplying all row quotas
        result.quota = 1.0
        draftTicket.liveBetRows.forEach { row ->
            result.quota *= row.subGameValue.toDouble()
        }
        // With no rows the product stays 1.0 and is reset to 0, so an empty ticket pays nothing;
        // odds that multiply to exactly 1.0 are zeroed too.
        if (result.quota == 1.0) {
            result.quota = 0.0
        }

        result.bonus =
            (result.brutoPayin - result.payinTax) * result.quota * (result.bonusPercent)
        // Stake 10.0, payin tax 1.0 and quota 3.0 give a win of 27.0.
        result.win = (result.brutoPayin - result.payinTax) * result.quota

        // Apply max payout limit
        result.win = capToMaxPayout(result.win)

         // Tax Out Logic
        if (settings?.isLiveTaxOutVisible == true) {
            result.payoutTax = taxAndBonusCalculationRule.calculateTaxOut(result, "LIVEBET")
            val taxPayoutJson =
                taxAndBonusCalculationRule.calculateTaxPayoutJson(result, "LIVEBET")
            result.taxOutExplanation = taxPayoutJson
            // This replaces the calculateTaxOut value, falling back to 0 when the JSON result is
            // null.
            result.payoutTax = taxPayoutJson?.taxPayment ?: 0.0
        }

        result.brutoPayout = result.win + result.bonus // win + bonus

        result.payout =
            result.win + result.bonus - result.payoutTax

        result.combinations = 1
        result.rowNumber = draftTicket.liveBetRows.size
        // A NET freebet also takes the stake off the payout.
        if ("NET" == result.freebetType) {
            result.payout = result.payout - result.brutoPayin
        }
    }
}
