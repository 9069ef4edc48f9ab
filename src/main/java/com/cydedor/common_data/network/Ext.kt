/*
 * Helpers for betting rows, flows and background calls. interval calls safeRetryWithEmit on each
 * tick, and safeRetryWithEmit retries a block and emits any non-null result to the same collector.
 */
package com.cydedor.common_data.network

import com.cydedor.models.livebet.LiveBetSubGameContainer
import com.cydedor.models.tickets.MatchRow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

/**
 * A missing verification value counts as 0.0 and a missing new value as -1.0, so neither one can
 * signal a change.
 */
fun MatchRow.hasChangeOfValue() =
    (bettingSubGameValueFromVerification ?: 0.0) > 0.0 && bettingSubGameValueFromVerification != bettingSubGameValue
            || (bettingSubGameValueNew ?: -1.0) >= 0.0 && bettingSubGameValueNew != bettingSubGameValue

/**
 * Prefers a positive verification value, then a non-negative new value, else -1.0; e.g.
 * verification null and new 1.5 gives 1.5.
 */
fun MatchRow.changedValue() = if ((bettingSubGameValueFromVerification ?: 0.0) > 0.0) bettingSubGameValueFromVerification!!
else bettingSubGameValueNew?.takeIf { it >= 0.0 } ?: -1.0

fun String?.ifNullOrEmpty(defaultValue: () -> String) = if (isNullOrEmpty()) defaultValue() else this

/**
 * Every value passes through unchanged; only the one at index 0 triggers the callback.
 */
fun <T> Flow<T>.onFirstEmit(afterFirstEmit: (T) -> Unit = {}) = withIndex()
    .onEach { if (it.index == 0) afterFirstEmit(it.value) }.map { it.value }

suspend fun <T> FlowCollector<T>.interval(
    period: Long = 1000,
    circuitBreaker: () -> Boolean = { true },
    block: suspend () -> T?
) {
    dump("INTERVAL: Created")
    while (circuitBreaker()) {
        // maxRetries 1 allows up to two attempts per tick.
        safeRetryWithEmit(maxRetries = 1) { block() }
        delay(period)
    }
}

/**
 * Returns a Result instead of throwing, so callers must check it for failure.
 */
suspend fun <T> runCall(block: () -> T) = withContext(Dispatchers.IO) {
    runCatching { block() }
        .onFailure { it.printStackTrace() }
}


fun MatchRow.getSimulateEventId() =
    match?.id?.toLong() ?: 0L

fun LiveBetSubGameContainer.getUniqueSuperGameId() =
    superGameId.toString() + specialOddValue

suspend fun <T> FlowCollector<T>.safeRetryWithEmit(
    maxRetries: Int = 4,
    includeEmitAction: Boolean = true,
    onErrorMaxed: () -> Unit = {},
    block: suspend () -> T?
): T? {
    // With maxRetries 4 the block runs at most five times, waiting n seconds after the n-th
    // failure.
    var count: Long = 0
    var lastResult: T? = null
    // Retries with a delay that grows by one second per failed attempt
    while (count <= maxRetries) {
        try {
            lastResult = block()
            break
        } catch (e: Exception) {
            e.printStackTrace()
            count++; delay(1000 * count)
        }
    }
    // A null result from a successful first attempt skips onErrorMaxed unless maxRetries is 0.
    if (count >= maxRetries && lastResult == null) {
        onErrorMaxed()
    }

    if (includeEmitAction) {
        lastResult?.let {
            emit(it)
        }
    }
    return lastResult
}

fun dump(msg: Any?, upTo: Int = 3) {}

@JvmName("dumpValue")
fun Any?.dump(upTo: Int = 3) = dump(this, upTo)
