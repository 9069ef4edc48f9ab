/*
 * Gathers every figure in a bet slip summary, plus the payment type; footer items use a summary
 * info type to pull single fields from it.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType

/**
 * Every field except paymentType is a String, so counts, odds, amounts and taxes must be parsed
 * before any arithmetic.
 */
data class BetSlipDetailsSummaryInfo(
    val numOfRows: String,
    val numbers: String,
    val odd: String,
    val totalOdd: String,
    val payIn: String,
    val win: String,
    val bonus: String,
    val maxBonus: String,
    val maxPayOut: String,
    val payOut: String,
    val taxIn: String,
    val potentialTaxOut: String,
    val taxOut: String,
    val tid: String,
    val jackpotCode: String,
    val systemPrintLotto: String,
    val systemPrint: String,
    val numberOfCombinations: String,
    val payInPerCombination: String,
    val cashout: String,
    val paymentType: MybetsPaymentType
)
