/*
 * Carries display data for one jackpot entry; every field defaults to null, so any of them may be
 * missing.
 */
package com.cydedor.casino.ui.home.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CasinoJackpotItem(
    val casinoJackpotItemType: CasinoJackpotItemType ?= null,
    @param:DrawableRes val image: Int ?= null,
    @param:StringRes val name: Int ?= null,
    val value: String ?= null,
    val totalValue: String ?= null,
)
