/*
 * Carries the split amounts reported after a successful bonus collection.
 */
package com.cydedor.commonui.ui.screens.bonus.hmb

data class HMBSuccessMessage(
    val bettingAmount: Double,
    val casinoAmount: Double,
    val isBettingOnly: Boolean = false
)
