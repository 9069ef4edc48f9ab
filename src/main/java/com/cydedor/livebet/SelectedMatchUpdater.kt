package com.cydedor.livebet

import com.cydedor.models.livebet.LiveBetMatch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class SelectedMatchUpdater(private val matchId: Long, private val model: LiveBetViewModel) : FlowCollector<List<LiveBetMatch>> {
    override suspend fun emit(value: List<LiveBetMatch>) {
        // The first match with the id wins. If none is found, the list is ignored and state is
        // unchanged.
        val selected = value.firstOrNull { it.id == matchId }
        if (selected != null) {
            // Process draft ticket and odds diff for the selected match
            model.liveBetDraftTicketFeature.processTicketRowsForChanges(selected)
            // Both features run before the state update, so the UI sees the new match only after
            // both have processed it.
            model.liveBetValuesDiffFeature.calculateFullDiff(selected)
            // Update the UI state with the selected match
            model._liveViewState.update { it.copy(detailMatch = selected) }
        }
    }
}
