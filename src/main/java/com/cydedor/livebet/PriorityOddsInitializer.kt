package com.cydedor.livebet

import kotlinx.coroutines.CoroutineScope

/**
 * Initialises the priority odds by sport for the model's locale. A failure is logged
 * and returned as a failed result.
 */
class PriorityOddsInitializer(private val model: LiveBetViewModel) {
    /**
     * Uses the locale the model holds when called; the scope is not read.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): Result<Any?> {
        val result = runCatching {
            model.liveMatchRepository.intiPriorityOddsBySport(model.getLocale())
        }
        // A failure is printed and returned in the result.
        result.onFailure { it.printStackTrace() }
        return result
    }
}
