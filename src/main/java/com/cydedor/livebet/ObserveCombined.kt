/*
 * Turns live matches, priority odds and jackpots into one stream, and every emission makes
 * RefreshLiveMatches rebuild the view state.
 */
package com.cydedor.livebet

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class ObserveCombined(private val model: LiveBetViewModel) {

    suspend fun invoke(collector: FlowCollector<Any>, value: Any) {
        val refresh = RefreshLiveMatches(model)
        // Each emitted item is Unit, and the odds value is discarded. Widget visibility is read
        // only once, when this is invoked.
        collector.emitAll(
            combine(
                model.matchesFlow(model.homeWidgetVisibility.value),
                model.priorityOdds(),
                model.activeJackpots()
            ) { matches, _, jackpots ->
                refresh.combine(matches, jackpots)
            }
        )
    }
}
