/*
 * Computes payin tax, win, bonus, payout tax and net payout for a sport-betting ticket into a
 * caller-supplied CalculationResult, for both single-combination and system tickets.
 * calculateTicket and calculateSystemTicket first run the base calculation on the full stake.
 * handleTicketSplits may then recompute the same result as if the stake were divided over several
 * equal tickets, scale the per-ticket figures back up and re-apply the payout cap. Each amount is
 * capped by TicketPayoutLimitRule's maximum for the ticket's row count. For system tickets,
 * systemCombinationsAndQuotas must be set before calculating, or no win or payout is produced.
 */
package com.cydedor.data.ticket.rules

import com.cydedor.data.support.Dump
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.SPORT_BETTING_PRODUCT_TYPE
import com.cydedor.dto.tax.TaxRuleDto
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.update.ApplicationSettings
import kotlin.math.min
import kotlin.math.roundToLong

class SportTicketCalculationRule(
    val draftTicket: DraftTicket,
    private val remoteConfig: ApplicationSettings?,
    private val taxRules: List<TaxRuleDto>?
) : CalculationRule() {

    /**
     * Holds the combination count and the quota of each combination; baseSystemCalculate skips its
     * whole win and payout block when this is null.
     */
    var systemCombinationsAndQuotas: Pair<Number, List<Number>>? = null
    override fun calculateSystemTicket(
        brutoPayin: Double,
        result: CalculationResult,
        bonusRule: TaxAndBonusCalculationRule,
        limitRule: TicketPayoutLimitRule
    ) {
        // The split step sizes the split from the result.win and result.bonus filled in here, so
        // the base calculation must run first.
        baseSystemCalculate(brutoPayin, result, bonusRule, limitRule)
        handleTicketSplits(brutoPayin, result, bonusRule, true, limitRule)
    }

    override fun calculateTicket(
        brutoPayin: Double,
        result: CalculationResult,
        bonusRule: TaxAndBonusCalculationRule,
        limitRule: TicketPayoutLimitRule
    ) {
        println("CALCULATION_START")
        baseRegularCalculate(brutoPayin, result, bonusRule, limitRule)
        handleTicketSplits(brutoPayin, result, bonusRule, false, limitRule)
        println("CALCULATION_START:END")
    }

    /**
     * After splitting has multiplied win and bonus by the split count, re-caps them and limits
     * payout tax to a percent of the row limit. Example: limit 10000 and percent "10%" give a
     * correction of (10000/100)*10 = 1000, so a payoutTax of 1500 drops to 1000, and payout
     * becomes min(win+bonus, 10000) - 1000.
     */
    private fun applyLimit(
        calculationResult: CalculationResult,
        limitRule: TicketPayoutLimitRule
    ) {
        calculationResult.apply {
            win = calculatePayoutLimit(win, rowNumber, limitRule)
            bonus = calculatePayoutLimit(bonus, rowNumber, limitRule)

            val maxLimit = limitRule.getMaxSportPayoutForRow(rowNumber)

            // Turns a percent string such as "10%" into 10; a missing or unparsable value falls
            // back to 30.
            val percent = calculationResult.taxOutExplanation?.percent?.removeSuffix("%")?.toIntOrNull() ?: 30

            // With no limit configured the correction is zero, and the check below then leaves
            // payoutTax unchanged.
            val taxCorrection = if (maxLimit > 0) {
                (maxLimit / 100) * percent
            } else {
                0.0
            }

            if(maxLimit > 0 && taxCorrection > 0) {
                payoutTax = min(taxCorrection.toDouble(), payoutTax)
            }

            payout = calculatePayoutLimit(win + bonus, rowNumber, limitRule) - payoutTax
        }

    }

    /**
     * Win is (stake - payinTax) * quota, and bonus is that same base times bonusPercent, each
     * capped separately. Example: stake 10, payinTax 1, quota 5 and bonusPercent 0.1 give a win of
     * 45 and a bonus of 4.5.
     */
    private fun baseRegularCalculate(
        brutoPayin: Double,
        result: CalculationResult,
        bonusRule: TaxAndBonusCalculationRule,
        limitRule: TicketPayoutLimitRule
    ) {
        result.brutoPayin = brutoPayin

        //tax in logic
        if (remoteConfig?.isTaxInVisible == true) {
            // Tax-in is computed only when the settings make it visible; otherwise payinTax keeps
            // whatever value the result already held.
            result.taxInExplanation =
                bonusRule.calculateTaxPayinJson(result, SPORT_BETTING_PRODUCT_TYPE)
            result.payinTax = result.taxInExplanation?.taxPayin ?: 0.0
        }

        //win logic
        result.apply {
            quota = draftTicket.quota
            rowNumber = draftTicket.rows.size
            bonusPercent = bonusRule.calculateBonus(draftTicket)
            win = calculatePayoutLimit(
                (brutoPayin - payinTax) * quota,
                rowNumber,
                limitRule
            )
            bonus = calculatePayoutLimit(
                (brutoPayin - payinTax) * quota * bonusPercent,
                rowNumber,
                limitRule
            )
        }

        // When win+bonus exceeds the limit, win is lowered for the moment so that
        // calculateTaxPayoutJson sees the capped total; win is restored afterwards. Example: limit
        // 1000, capped win 1000 and bonus 100 give a win of 900 during the tax calculation.
        if (remoteConfig?.isTaxOutVisible == true) {
            val maxLimit = limitRule.getMaxSportPayoutForRow(result.rowNumber)
            if (maxLimit > 0.0 && (result.win + result.bonus) > maxLimit) {
                result.win = maxLimit - result.bonus
            }
            result.apply {

                taxOutExplanation = bonusRule.calculateTaxPayoutJson(result, SPORT_BETTING_PRODUCT_TYPE)
                payoutTax = taxOutExplanation?.taxPayment ?: 0.0
                //restore win after tax calculation
                win = calculatePayoutLimit(
                    (brutoPayin - payinTax) * quota,
                    rowNumber,
                    limitRule
                )
            }
        }

        // The net payout is the capped gross minus payout tax, and the gross itself is stored as
        // brutoPayout.
        result.payout = calculatePayoutLimit(
            result.win + result.bonus,
            result.rowNumber,
            limitRule
        ) - result.payoutTax

        // calculate bruto payout
        result.brutoPayout = calculatePayoutLimit(
            result.win + result.bonus,
            result.rowNumber,
            limitRule
        )

        // non system tickets always have 1 combination
        result.combinations = 1

        // Takes the configured minimum rather than deriving a value from the stake; it is 0.0 when
        // there are no settings.
        result.stakePerCombination = remoteConfig?.sportMinPerCombination ?: 0.0

        // For a "NET" freebet the stake is deducted, so the payout excludes the stake amount.
        if (result.freebetType == "NET") {
            result.payout -= result.brutoPayin
        }

    }

    /**
     * Splits the net stake evenly over the combinations and sums quota * share. Example: stake 12,
     * payinTax 0 and quotas 2, 3 and 4 over 3 combinations give a share of 4 and a win of 36.
     * Unlike the regular path, this sets no bonus.
     */
    private fun baseSystemCalculate(
        brutoPayin: Double,
        result: CalculationResult,
        bonusRule: TaxAndBonusCalculationRule,
        limitRule: TicketPayoutLimitRule
    ) {
        result.brutoPayin = brutoPayin

        //tax in logic
        if (remoteConfig?.isTaxInVisible == true) {
            result.taxInExplanation =
                bonusRule.calculateTaxPayinJson(result, SPORT_BETTING_PRODUCT_TYPE)
            result.payinTax = result.taxInExplanation?.taxPayin ?: 0.0
        }

        result.rowNumber = draftTicket.rows.size

        systemCombinationsAndQuotas?.let { (combinations, systemQuotas) ->
            result.combinations = combinations.toLong()

            result.quota = 0.0
            result.win = 0.0

            val systemRate = (brutoPayin - result.payinTax) / combinations.toLong()

            // sum the win over all system combinations
            systemQuotas.forEach { quota ->
                result.win += quota.toDouble() * systemRate
            }

            // Rounds to cents before capping; for example 36.456 becomes 36.46.
            result.win = (100 * result.win).roundToLong() / 100.0
            result.win = calculatePayoutLimit(result.win, result.rowNumber, limitRule)
            if (remoteConfig?.isTaxOutVisible == true) {
                result.taxOutExplanation = bonusRule.calculateTaxPayoutJson(result, SPORT_BETTING_PRODUCT_TYPE)
                result.payoutTax = result.taxOutExplanation?.taxPayment ?: 0.0
            }

            // calculate bruto payout
            result.brutoPayout = result.win
            result.payout = result.brutoPayout - result.payoutTax
            // Uses the gross stake, so 12 over 3 combinations gives 4.
            result.stakePerCombination = brutoPayin / result.combinations
        }

        // These two fields are set even when systemCombinationsAndQuotas is null.
        result.fixes = draftTicket.rowSizeWithoutFixes()
        result.isSystemPresent = draftTicket.isSystemPresent()


        if (result.freebetType == "NET") {
            result.payout -= result.brutoPayin
        }

    }

    /**
     * A limit of zero or less means uncapped. Example: with a limit of 5000, a value of 6200
     * becomes 5000.
     */
    private fun calculatePayoutLimit(
        payoutValue: Double,
        rowNumber: Int,
        limitRule: TicketPayoutLimitRule
    ): Double {
        val calculatePayout = limitRule.getMaxSportPayoutForRow(rowNumber)
        return if (calculatePayout > 0.0) minOf(payoutValue, calculatePayout) else payoutValue
    }

    /**
     * Calculates one ticket staked at brutoPayin/numOfTickets into a fresh result, then multiplies
     * by numOfTickets. Example: a stake of 100 over 4 tickets calculates one 25-stake ticket and
     * scales its figures by 4. freebetType is carried over, so the NET deduction is made per
     * ticket before scaling. Fields not assigned here keep their earlier values.
     */
    private fun calculateTicketWithSplits(
        result: CalculationResult,
        brutoPayin: Double,
        numOfTickets: Int,
        isSystem: Boolean,
        bonusRule: TaxAndBonusCalculationRule,
        limitRule: TicketPayoutLimitRule
    ) {
        val tmpPayin = brutoPayin / numOfTickets

        val tmpResult = CalculationResult().apply {
            this.freebetType = result.freebetType
        }

        if (isSystem) {
            baseSystemCalculate(tmpPayin, tmpResult, bonusRule, limitRule)
        } else {
            baseRegularCalculate(tmpPayin, tmpResult, bonusRule, limitRule)
        }
        Dump.info(tmpResult)

        // multiply by split count
        result.payout = tmpResult.payout * numOfTickets
        result.bonus = tmpResult.bonus * numOfTickets
        result.win = tmpResult.win * numOfTickets
        result.brutoPayin = brutoPayin
        // The per-ticket explanation object is scaled in place and adopted only when the result
        // has none. A result that already carries one from the base calculation gets only its
        // percent updated below.
        if (result.taxOutExplanation == null) {
            result.taxOutExplanation = tmpResult.taxOutExplanation?.apply {
                taxPayment *= numOfTickets
                netoPayment *= numOfTickets
                base *= numOfTickets
            }
        }
        tmpResult.taxOutExplanation?.let { result.taxOutExplanation?.percent = it.percent }
        result.payoutTax = tmpResult.payoutTax * numOfTickets
        result.ticketSplitCount = numOfTickets
    }

    /**
     * Uses the first tax rule's amount as the per-ticket threshold: floor((win+bonus)/amount)+1.
     * Example: 2500 with an amount of 1000 gives 3. With no rules it returns 1.
     */
    private fun findOptNumOfTickets(res: CalculationResult): Int {
        if (taxRules.isNullOrEmpty().not()) {
            if (taxRules != null) {
                val taxRule = taxRules[0]
                return (((res.win + res.bonus) / taxRule.amount).toInt()) + 1
            }
        }
        return 1;
    }

    private fun handleTicketSplits(
        brutoPayin: Double,
        result: CalculationResult,
        bonusRule: TaxAndBonusCalculationRule,
        isSystem: Boolean,
        limitRule: TicketPayoutLimitRule
    ) {
        // Splitting happens only when the setting is on and the ticket is not paid by voucher.
        if (remoteConfig?.ticketSeparationBosna == true && !result.isVoucherPayment && remoteConfig != null) {
            val maxSplits: Int = remoteConfig.maxNumberOfSplitTickets
            val minimalPayinAmount: Double = remoteConfig.minimalPayinAmount
            var optNumbOfTickets = findOptNumOfTickets(result)
            if (optNumbOfTickets > maxSplits) {
                optNumbOfTickets = maxSplits
            }
            // If the per-ticket stake would fall below the minimum, the count drops to
            // floor(stake/minimum). Example: a stake of 10, a minimum of 3 and a count of 5 give
            // 10/5 = 2 < 3, so the count becomes 3. A stake below the minimum gives 0, which the
            // check below skips.
            if (brutoPayin / optNumbOfTickets < minimalPayinAmount) {
                optNumbOfTickets = (brutoPayin / minimalPayinAmount).toInt()
            }
            if (optNumbOfTickets > maxSplits) {
                optNumbOfTickets = maxSplits
            }
            if (optNumbOfTickets > 1) {
                // Records the tax for every count from 1 up to the optimum.
                // draftTicket.currentSplit is used when it lies in 1 to optimum-1; otherwise the
                // optimum applies. Example: with an optimum of 4, a currentSplit of 2 stays 2,
                // while 0 or 5 becomes 4.
                saveSplitsInfo(result, optNumbOfTickets, brutoPayin, isSystem, bonusRule, limitRule)
                val fixedSplit =
                    if (1 <= draftTicket.currentSplit && draftTicket.currentSplit < optNumbOfTickets) draftTicket.currentSplit else optNumbOfTickets
                calculateTicketWithSplits(
                    result,
                    brutoPayin,
                    fixedSplit,
                    isSystem,
                    bonusRule,
                    limitRule
                )
                // Scaling by the split count can push the amounts past the row limit again, so the
                // cap is re-applied.
                applyLimit(result, limitRule)
            }
        }
    }

    /**
     * For each split count from 1 up to optNumbOfTickets, recalculates a fresh result and stores
     * its payout tax. The tax is capped at percent of the row limit in the same way as applyLimit.
     * The percent string is stored, or an empty string when there is no explanation.
     */
    private fun saveSplitsInfo(
        result: CalculationResult,
        optNumbOfTickets: Int,
        brutoPayin: Double,
        isSystem: Boolean,
        bonusRule: TaxAndBonusCalculationRule,
        limitRule: TicketPayoutLimitRule
    ) {
        val splitsTaxInfo: MutableList<TicketSplitTaxInfo> = ArrayList<TicketSplitTaxInfo>()
        var split = 1

        while (split <= optNumbOfTickets) {
            val tmpResult = CalculationResult()
            calculateTicketWithSplits(
                tmpResult,
                brutoPayin,
                split,
                isSystem,
                bonusRule,
                limitRule
            )

            val maxLimit = limitRule.getMaxSportPayoutForRow(result.rowNumber)

            val percent = tmpResult.taxOutExplanation?.percent?.removeSuffix("%")?.toIntOrNull() ?: 30

            val taxCorrection = if (maxLimit > 0) {
                (maxLimit / 100) * percent
            } else {
                0.0
            }

            val ticketTax = if(maxLimit > 0 && taxCorrection > 0) {
                min(taxCorrection.toDouble(), tmpResult.taxOutExplanation?.taxPayment ?: 0.0)
            } else {
                tmpResult.taxOutExplanation?.taxPayment ?: 0.0
            }

            splitsTaxInfo.add(
                TicketSplitTaxInfo(
                    split,
                    ticketTax,
                    tmpResult.taxOutExplanation?.percent ?: ""
                )
            )

            // Ends the loop on the last count.
            if (split == optNumbOfTickets) break
            split++
        }

        result.splitsInfo = splitsTaxInfo
    }


}
