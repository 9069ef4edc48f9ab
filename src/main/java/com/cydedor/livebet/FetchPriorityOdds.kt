/*
 * Fetches one sport's priority odds by its id and the view model's locale, and wraps any thrown
 * exception in a Result.
 */
package com.cydedor.livebet

import com.cydedor.models.livebet.LiveBetSubGameContainer
import com.cydedor.data.repository.specifications.PriorityOddsCriteria
import com.cydedor.models.livebet.SportItem

internal class FetchPriorityOdds(private val model: LiveBetViewModel, private val item: SportItem) {

    suspend fun invoke(): Result<List<LiveBetSubGameContainer>> {
        val result = runCatching {
            model.liveMatchRepository.getPriorityOdds(
                PriorityOddsCriteria(
                    item.id.toLong(),
                    model.getLocale()
                )
            )
        }
        // A failure is only logged here; RefreshLiveMatches turns it into an empty list.
        result.onFailure { e -> e.printStackTrace() }
        return result
    }
}
