package com.cydedor.livebet

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the live-bet jackpots from the URL given by the current application settings.
 * A failure is logged and returned as a failed result.
 */
class LiveBetJackpotsFetcher(private val model: LiveBetViewModel) {
    /**
     * The scope is not read. Settings are read on every call, so a changed jackpot URL applies to
     * the next fetch.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            val settings = model.applicationSettingsFeature.settings
            model.liveBetJackpotRepository.getLiveBetJackpots(settings.liveBetJackpotUrl)
        }
        // Errors from the settings lookup and from the repository both land here; they are
        // printed, not rethrown.
        result.onFailure { it.printStackTrace() }
        return result
    }
}
