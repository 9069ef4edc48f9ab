/*
 * Emits the current time, cut to an Int by toInt, into the model's liveOfferRefreshInterval flow.
 */
package com.cydedor.livebet

private class RefreshIntervalEmitter(private val model: LiveBetViewModel) {
    suspend fun emitRefreshInterval(@Suppress("UNUSED_PARAMETER") notUsed: Int) {
        model.liveOfferRefreshInterval.emit(System.currentTimeMillis().toInt())
    }
}
