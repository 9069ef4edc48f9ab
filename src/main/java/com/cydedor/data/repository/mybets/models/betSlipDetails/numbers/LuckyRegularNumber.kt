/*
 * A lucky number with text, an Int value and three flags that default to false.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.numbers

data class LuckyRegularNumber(
    val numberText: String,
    val number: Int,
    val isFix: Boolean = false,
    val isDrawn: Boolean = false,
    val hasClover: Boolean = false
)
