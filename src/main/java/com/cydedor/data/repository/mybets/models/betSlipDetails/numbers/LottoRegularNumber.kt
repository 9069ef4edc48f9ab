/*
 * Pairs a number's display text with its Int value and two flags that default to false.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.numbers

data class LottoRegularNumber(
    val numberText: String,
    val number: Int,
    val isFix: Boolean = false,
    val won: Boolean = false
)
