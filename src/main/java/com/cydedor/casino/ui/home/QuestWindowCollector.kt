/*
 * For each lobby state, emits the start and end times of the first widget typed QUEST, or a pair
 * of nulls when there is no list, no widgets or no such widget.
 */
package com.cydedor.casino.ui.home

import kotlinx.coroutines.flow.FlowCollector

class QuestWindowCollector(
    private val collector: FlowCollector<Pair<Long?, Long?>>,
) : FlowCollector<CasinoLobbyState> {

    override suspend fun emit(value: CasinoLobbyState) {
        val widget = value.list?.widgets?.firstOrNull { it.type == "QUEST" }
        collector.emit(Pair(widget?.questStartDateTime, widget?.questEndDateTime))
    }
}
