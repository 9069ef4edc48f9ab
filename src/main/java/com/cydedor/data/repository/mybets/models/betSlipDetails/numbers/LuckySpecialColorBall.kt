/*
 * One colour ball; subGameId and name may be null, and winner defaults to false.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.numbers

data class LuckySpecialColorBall(
    val subGameId: Int?,
    val name: String? = null,
    val winner: Boolean = false,
)
