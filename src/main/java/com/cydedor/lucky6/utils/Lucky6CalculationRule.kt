/*
 * Works out the money figures for a Lucky6 draft ticket and writes them into a shared
 * CalculationResult. Both overrides run the same sequence: set stake and rounded quota, optionally
 * compute payin tax, compute a capped win, optionally compute payout tax, then derive payout and
 * fill in combinations and row count. The tax steps get the partly filled result, so the order of
 * assignments matters.
 */
package com.cydedor.lucky6.utils

import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.rules.CalculationRule
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule
import com.cydedor.lucky6.models.Lucky6DraftTicketKt
import com.cydedor.models.update.ApplicationSettings

class Lucky6CalculationRule(
    private val draftTicket: Lucky6DraftTicketKt,
    private val applicationSettings: ApplicationSettings?
) : CalculationRule() {


    override fun calculateSystemTicket(
        brutoPayin: Double,
        result: CalculationResult,
        taxAndBonusCalculationRule: TaxAndBonusCalculationRule,
        ticketPayoutLimitRule: TicketPayoutLimitRule
    ) {
        // More than six selected balls switches the win to the draft's system payout instead of
        // quota times amount.
        val isLucky6 = draftTicket.selectedBalls.size > 6
        result.brutoPayin = brutoPayin
        result.quota = draftTicket.getQuotaForGame()
        // Rounds the quota to two decimals, e.g. 3.456 becomes 346 / 100.0 = 3.46.
        result.quota = Math.round(result.quota * 100) / 100.0

        // Runs before the win is set, so the tax rule receives a result holding only stake and
        // quota from this method.
        if (applicationSettings?.isTaxInVisible == true) {
            result.taxInExplanation = taxAndBonusCalculationRule.calculateTaxPayinJson(result, "LUCKY6")
            result.payinTax = result.taxInExplanation?.taxPayin ?: 0.0
        }

        result.win = if (isLucky6)
            applyPayoutLimit(draftTicket.calculateSystemPayout())
        else draftTicket.amount?.let { applyPayoutLimit(result.quota * it) } ?: 0.0

        // Placed after win is assigned so result already carries the win when passed to the payout
        // tax rule.
        if (applicationSettings?.isTaxOutVisible == true) {
            result.taxOutExplanation = taxAndBonusCalculationRule.calculateTaxPayoutJson(result, "LUCKY6")
            result.payoutTax = result.taxOutExplanation?.taxPayment ?: 0.0
        }

        // Example with a cap of 1000: quota 50 and amount 30 give 1500, capped to 1000; a payout
        // tax of 100 leaves 900, and a NET freebet with stake 30 drops it to 870.
        result.payout = applyPayoutLimit(result.win - result.payoutTax)
        if ("NET" == result.freebetType) {
            result.payout = result.payout - result.brutoPayin
        }

        result.win = applyPayoutLimit(result.win)


        result.combinations = NumberUtils.binomialCoefficient(6, draftTicket.selectedBalls.size).toLong()

        result.rowNumber = draftTicket.selectedBalls.size
    }

    /**
     * Same steps as calculateSystemTicket; a null amount also yields a win of 0 here, through
     * multiplying the quota by 0.0.
     */
    override fun calculateTicket(
        brutoPayin: Double,
        result: CalculationResult,
        taxAndBonusCalculationRule: TaxAndBonusCalculationRule,
        ticketPayoutLimitRule: TicketPayoutLimitRule
    ) {
        val isLucky6 = draftTicket.selectedBalls.size > 6
        result.brutoPayin = brutoPayin
        result.quota = draftTicket.getQuotaForGame()
        result.quota = Math.round(result.quota * 100).toDouble()/100

        if (applicationSettings?.isTaxInVisible == true) {
            result.taxInExplanation = taxAndBonusCalculationRule.calculateTaxPayinJson(result, "LUCKY6")
            result.payinTax = result.taxInExplanation?.taxPayin ?: 0.0
        }

        result.win = if (isLucky6)
            applyPayoutLimit(draftTicket.calculateSystemPayout())
        else applyPayoutLimit(result.quota * (draftTicket.amount ?: 0.0))

        if (applicationSettings?.isTaxOutVisible == true) {
            result.taxOutExplanation = taxAndBonusCalculationRule.calculateTaxPayoutJson(result, "LUCKY6")
            result.payoutTax = result.taxOutExplanation?.taxPayment ?: 0.0
        }

        result.payout = applyPayoutLimit(result.win - result.payoutTax)
        if ("NET" == result.freebetType) {
            result.payout -= result.brutoPayin
        }

        result.win = applyPayoutLimit(result.win)

        result.combinations = NumberUtils.binomialCoefficient(6, draftTicket.selectedBalls.size).toLong()

        result.rowNumber = draftTicket.selectedBalls.size
    }

    // Caps the amount at the configured Lucky6 max payout; a limit of 0 means no cap
    private fun applyPayoutLimit(provision: Double): Double {
        // Null settings read as a limit of 0, so no cap is applied.
        if ((applicationSettings?.luckyMaxPayout ?: 0.0) != 0.toDouble()) {
            return if (provision > (applicationSettings?.luckyMaxPayout ?: 0.0)) {
                applicationSettings?.luckyMaxPayout ?: 0.0
            } else {
                provision
            }
        } else return provision
    }

}
