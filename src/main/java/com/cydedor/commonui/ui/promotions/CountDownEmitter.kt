/*
 * Turns a source object's start and end timestamps into a once-per-second stream of remaining
 * time. It emits a default-constructed value whenever there is nothing to count. The three lambdas
 * decide whether the source is a timer and read its two ISO strings. collect keeps emitting until
 * the end time passes, then sends one last default value and returns.
 */
package com.cydedor.commonui.ui.promotions

import android.os.Build
import com.cydedor.commonui.ui.promotions.models.PromotionTimeCountDownData
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CountDownEmitter<T>(
    private val source: T?,
    private val isTimer: (T) -> Boolean,
    private val timerFrom: (T) -> String?,
    private val timerTo: (T) -> String?
) {
    suspend fun collect(collector: FlowCollector<PromotionTimeCountDownData>) {
        // java.time needs API 26 (O), so older devices get one default value and no ticking, as do
        // a null source and a source that is not a timer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            source == null ||
            !isTimer(source)
        ) {
            collector.emit(PromotionTimeCountDownData())
            return
        }

        val from = timerFrom(source)
        val to = timerTo(source)
        // A missing or empty bound also yields a single default value instead of a parse failure.
        if (from.isNullOrEmpty() || to.isNullOrEmpty()) {
            collector.emit(PromotionTimeCountDownData())
            return
        }

        // ISO_DATE_TIME with ZonedDateTime needs an offset or zone in the string; a string it
        // cannot parse throws out of collect and ends the flow.
        val serverStart = ZonedDateTime.parse(from, DateTimeFormatter.ISO_DATE_TIME)
            .toInstant().toEpochMilli()
        val serverEnd = ZonedDateTime.parse(to, DateTimeFormatter.ISO_DATE_TIME)
            .toInstant().toEpochMilli()
        val clientStart = System.currentTimeMillis()
        // Seconds elapsed since the start time
        val startOffsetSeconds = (clientStart - serverStart) / 1000.0

        while (true) {
            val diff = serverEnd - System.currentTimeMillis()
            if (diff <= 0L) {
                collector.emit(PromotionTimeCountDownData())
                break
            }
            // Remaining time is recomputed from the clock on each pass, so a late delay does not
            // pile up drift. Example: diff 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second
            // and 90,061 remaining seconds.
            val days = diff / (24 * 60 * 60 * 1000)
            val hours = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
            val minutes = (diff % (60 * 60 * 1000)) / (60 * 1000)
            val seconds = (diff % (60 * 1000)) / 1000
            val remainingSeconds = (diff / 1000).toInt()

            collector.emit(
                PromotionTimeCountDownData(
                    remainingSeconds,
                    startOffsetSeconds,
                    days,
                    hours,
                    minutes,
                    seconds
                )
            )
            delay(1000)
        }
    }
}
