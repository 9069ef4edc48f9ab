/*
 * Emits a once-per-second countdown for a quest window given as start and end epoch milliseconds.
 * Nothing is emitted when either date is null. Otherwise the target is fixed once, and the loop
 * stops as soon as less than one whole second remains.
 */
package com.cydedor.casino.ui.home

import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<QuestTimeCountDownData>.emitQuestCountdown(
    dates: Pair<Long?, Long?>,
) {
    val first = dates.first
    val last = dates.second
    emitAll(kotlinx.coroutines.flow.flow {
        if (first != null) {
            if (last == null) return@flow
            // Counts down to the start while it lies ahead, otherwise to the end
            val targetDate = if (first > System.currentTimeMillis()) first else last
            // The target is chosen only once, so when the start time is reached this flow finishes
            // instead of moving on to the end time.
            while (true) {
                val timerDiff = targetDate - System.currentTimeMillis()
                val timeInSeconds = (timerDiff / 1000).toInt()
                if (timeInSeconds <= 0) return@flow
                // For example, 90,061,000 ms left gives 1 day, 1 hour, 1 minute, 1 second and
                // timer 90061.
                val days = timerDiff / 86400000
                val hours = timerDiff % 86400000 / 3600000
                val minutes = timerDiff % 3600000 / 60000
                val seconds = timerDiff % 60000 / 1000
                emit(
                    QuestTimeCountDownData(
                        timer = timeInSeconds,
                        days = days,
                        hours = hours,
                        minutes = minutes,
                        seconds = seconds
                    )
                )
                // The remaining time is recomputed from the clock on each pass, so delay drift
                // does not build up in the shown values.
                kotlinx.coroutines.delay(1000L)
            }
        }
    })
}
