/*
 * Immutable UI state for the welcome bonus screen: betting and casino bonus and cash amounts, an
 * error as text or resource id, dialog and progress flags, a cancellation result and a rules link.
 * Every field has a default, so an empty state needs no arguments.
 */
package com.cydedor.commonui.ui.screens.bonus.welcomebonus

import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusData

data class WelcomeBonusViewState(
    val bettingBonus: Double? = null,
    val casinoBonus: Double? = null,
    val bettingCash: Double? = null,
    val casinoCash: Double? = null,
    val error: String? = null,
    val errorRes: Int? = null,
    val bonusData: CollectWOFBonusData? = null,
    val showConfirmationDialog: Boolean = false,
    val showSuccessDialog: Boolean = false,
    val showCancelDialog: Boolean = false,
    val showProgress: Boolean = false,
    val bonusCanceled: Boolean = false,
    val welcomeBonusRulesUrl: String? = null,
    val currency: String = "",
)
