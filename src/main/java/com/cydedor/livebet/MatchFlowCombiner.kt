package com.cydedor.livebet

import com.cydedor.models.livebet.LiveBetMatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class MatchFlowCombiner(private val model: LiveBetViewModel, private val matchId: Long) {
    /**
     * The tick is unused. Widget visibility is read once per call, and this suspends until the
     * source flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<List<LiveBetMatch>>, tick: Int) {
        // Get the live matches for the current home widget visibility and the match id
        val sourceFlow: Flow<List<LiveBetMatch>> = model.normalLiveBetMatches(
            model.homeWidgetVisibility.value,
            matchId,
        )
        // Forward all values from the selected flow to the downstream collector
        collector.emitAll(sourceFlow)
    }
}
