/*
 * Holds the result of collecting a WOF bonus; fields default to zero or false.
 */
package com.cydedor.data.repository.bonus.wheeloffortune.collect

data class CollectWOFBonusData(
    val bonusId: Long = 0,
    val lcMemberId: Long = 0,
    val percent: Double = 0.0,
    val casinoActivated: Boolean = false,
    val bettingActivated: Boolean = false,
    val bonusValue: Double =0.0
)
