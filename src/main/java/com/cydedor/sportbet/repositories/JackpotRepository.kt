/*
 * Polls the jackpot backend on a background coroutine and publishes each result, mapped to UI
 * models, on a shared flow. start cancels any running loop and launches a new one that fetches,
 * emits and then waits the configured interval, and stop cancels it. A failed fetch emits an empty
 * list instead of ending the loop.
 */
package com.cydedor.sportbet.repositories

import android.util.Log
import com.cydedor.common_data.network.jackpot.JackpotBackend
import com.cydedor.common_data.settings.ApplicationSettingsLoader
import com.cydedor.commonui.ui.screens.livebet.JackpotUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JackpotRepository(
    private val jackpotBackend: JackpotBackend,
    private val applicationSettingsFeature: ApplicationSettingsLoader,
) {

    /**
     * With no replay or buffer, a list emitted while nobody collects is dropped, and emit suspends
     * until every active collector has taken it.
     */
    private val mutableJackpots = MutableSharedFlow<List<JackpotUiModel>>()
    val jackpots: SharedFlow<List<JackpotUiModel>> = mutableJackpots.asSharedFlow()

    private var job: Job? = null

    // Polling interval in seconds; non-positive values fall back to 30
    private val pollIntervalSeconds: Long
        get() = applicationSettingsFeature.settings.liveBetJackpotInterval.takeIf { it > 0 } ?: 30L

    suspend fun start(){
        job?.cancel()
        job = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                val jackpots = fetchJackpots()
                mutableJackpots.emit(jackpots)
                // The interval is read on every cycle, so a settings change applies at the next
                // wait; a setting of 5 gives 5000 ms, added after the fetch time.
                delay(pollIntervalSeconds * 1000)
            }
        }
    }

    fun stop(){
        job?.cancel()
        job = null
    }

    private suspend fun fetchJackpots(): List<JackpotUiModel>{
        // Any exception from the backend call becomes a failed Result here rather than escaping
        // the polling loop.
        val jackpotsResult = withContext(Dispatchers.IO) {
            runCatching {
                jackpotBackend.getActiveLiveJackpots()
            }.onFailure {
                it.printStackTrace()
            }
        }

        if (jackpotsResult.isFailure) {
            Log.e("JackpotRepository", "Failed to fetch jackpots", jackpotsResult.exceptionOrNull())
            return emptyList()
        }

        val backendJackpots = jackpotsResult.getOrThrow()
        backendJackpots.size
        // Each backend entry maps one-to-one, with its match ids copied into a new list.
        return backendJackpots.map {
            JackpotUiModel(
                id = it.id,
                value = it.currentValue,
                name = it.name,
                type = it.jackpotType,
                countdownTime = it.fireTime,
                livebetMatchesIds = it.livebetMatchesIds.toList()
            )
        }
    }
}
