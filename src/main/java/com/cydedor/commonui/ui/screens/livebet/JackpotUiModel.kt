/*
 * A jackpot with its amount, type, optional countdown and the live match ids it covers.
 */
package com.cydedor.commonui.ui.screens.livebet

import com.cydedor.models.adapters.MozzartDateObject

data class JackpotUiModel(
    val id: Int,
    val value: Double,
    val name: String,
    val type: String,
    val countdownTime: MozzartDateObject?,
    val livebetMatchesIds: List<Long>
)
