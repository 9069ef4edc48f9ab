/*
 * Holds two optional active-bonus data values, both null by default.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.data.repository.bonus.active.ActiveBonusesData

data class BonusViewState(
    val hmBonus: ActiveBonusesData? = null,
    val wheelOfFortuneBonusesData: ActiveBonusesData? = null,
)
