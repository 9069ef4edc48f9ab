package com.cydedor.livebet

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the live-bet offer for the model's match criteria via [LiveBetViewModel.liveMatchRepository].
 * A failure is logged and returned as a failed result.
 */
class LiveBetOfferFetcher(private val model: LiveBetViewModel) {
    /**
     * The scope is not read. The match criteria are read at call time, so later changes affect the
     * next fetch.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            model.liveMatchRepository.getLiveBetOffer(model.matchCriteria)
        }
        // A repository exception is printed and kept in the returned result rather than thrown.
        result.onFailure { it.printStackTrace() }
        return result
    }
}
