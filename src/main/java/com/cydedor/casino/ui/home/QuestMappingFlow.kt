/*
 * Turns a lobby state flow into a flow of quest start and end times by routing each state through
 * QuestWindowCollector on every collection.
 */
package com.cydedor.casino.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuestMappingFlow(
    val source: Flow<CasinoLobbyState>,
) : Flow<Pair<Long?, Long?>> {

    override suspend fun collect(collector: FlowCollector<Pair<Long?, Long?>>) {
        val wrapper = QuestWindowCollector(collector)
        source.collect(wrapper)
    }
}
