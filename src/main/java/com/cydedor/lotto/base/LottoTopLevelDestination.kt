/*
 * Holds one top-level tab's route, its label string resource and its icon drawable.
 */
package com.cydedor.lotto.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LottoTopLevelDestination(
    val route: String,
    @StringRes val textId: Int,
    @DrawableRes val iconId: Int
)
