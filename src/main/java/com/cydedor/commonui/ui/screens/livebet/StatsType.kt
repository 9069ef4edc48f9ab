/*
 * Kinds of match statistic that a StatsInfo value can carry.
 */
package com.cydedor.commonui.ui.screens.livebet

enum class StatsType {
    RED_CARD, CORNER, YELLOW_CARD, SHOOT
}
