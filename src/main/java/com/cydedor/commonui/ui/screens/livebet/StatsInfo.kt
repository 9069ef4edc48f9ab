/*
 * Pairs one kind of match statistic with an integer value.
 */
package com.cydedor.commonui.ui.screens.livebet

data class StatsInfo(
    val statsType: StatsType,
    val statsValue: Int
)
