/*
 * Holds a countdown timer value plus optional day-to-second parts, defaulting to null.
 */
package com.cydedor.casino.ui.quest.models

data class QuestTimeCountDownData(
    val timer: Int = 0,
    val days: Long? = null,
    val hours: Long? = null,
    val minutes: Long? = null,
    val seconds: Long? = null
)
