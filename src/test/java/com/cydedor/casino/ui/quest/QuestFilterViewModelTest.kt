package com.cydedor.casino.ui.quest

import com.cydedor.data.repository.quest.games.FilterItemData
import com.cydedor.data.repository.quest.games.QuestFiltersData
import com.cydedor.data.repository.quest.games.QuestGamesFilterFetchParamsItem
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QuestFilterViewModelTest {

    private val pragmatic = FilterItemData(id = 11, numberOfGames = 40, name = "Pragmatic Play")
    private val netent = FilterItemData(id = 12, numberOfGames = 25, name = "NetEnt")
    private val slots = FilterItemData(id = 3, numberOfGames = 60, name = "Slots")

    @Test
    fun selectedProvidersAndGameTypesBecomeTheGamesRequestFilter() {
        val viewModel = QuestFilterViewModel(Dispatchers.Unconfined)
        viewModel.setFilters(QuestFiltersData(providers = listOf(pragmatic, netent), gameTypes = listOf(slots)))
        assertEquals(listOf(pragmatic, netent), viewModel.questFilterViewState.value.providers)
        assertNull(viewModel.filterItems())

        viewModel.toggleProvider(netent)
        viewModel.toggleGameType(slots)
        viewModel.toggleProvider(pragmatic)
        viewModel.toggleProvider(netent) // deselects it again
        assertEquals(
            listOf(QuestGamesFilterFetchParamsItem("PROVIDER", 11), QuestGamesFilterFetchParamsItem("GAME_TYPE", 3)),
            viewModel.filterItems()
        )

        viewModel.clearFilter()
        assertNull(viewModel.filterItems())
        assertEquals(listOf(slots), viewModel.questFilterViewState.value.gameTypes)
    }
}
