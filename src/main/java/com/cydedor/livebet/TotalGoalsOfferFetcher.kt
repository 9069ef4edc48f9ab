package com.cydedor.livebet

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the total goals offer from the URL given by the current application settings,
 * using the injected [LiveBetViewModel.liveMatchRepository]. A failure is logged and
 * returned as a failed result.
 */
class TotalGoalsOfferFetcher(private val model: LiveBetViewModel) {
    /**
     * The total goals URL is looked up in settings on every call. The scope is not read.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            model.liveMatchRepository.getTotalGoalsOffer(model.applicationSettingsFeature.settings.totalGoalsUrl)
        }
        // Any failure, including one from the settings lookup, is printed and returned, not
        // thrown.
        result.onFailure { it.printStackTrace() }
        return result
    }
}
