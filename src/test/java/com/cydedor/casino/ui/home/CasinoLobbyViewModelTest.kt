package com.cydedor.casino.ui.home

import android.app.Application
import com.cydedor.casino.ui.home.composables.CasinoJackpotItem
import com.cydedor.casino.ui.home.composables.CasinoJackpotItemType
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoLobbyParams
import com.cydedor.data.repository.casino.CasinoPageParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoJackpot
import com.cydedor.data.repository.casino.data.CasinoJackpotValue
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoPageGamesData
import com.cydedor.data.repository.casino.data.GameType
import com.cydedor.data.repository.casino.data.Provider
import com.cydedor.data.service.Result
import com.cydedor.data.support.config.BosniaMarketConfig
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Casino lobby: the games of an opened page filtered by game type and provider, the search over
 * all games, and the lobby's jackpots by provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoLobbyViewModelTest {

    private val slots = GameType(id = 1, name = "Slots")
    private val table = GameType(id = 2, name = "Table games")
    private val amusnet = Provider(id = 5, name = "Amusnet", platformCode = "EGT_CAS")
    private val pragmatic = Provider(id = 7, name = "Pragmatic Play", platformCode = "PRAGMATIC")

    private val shiningCrown = CasinoGame(mobileId = "3101", gameName = "Shining Crown", gameType = slots, provider = amusnet)
    private val burningHot = CasinoGame(mobileId = "3102", gameName = "Burning Hot", gameType = slots, provider = amusnet)
    private val sweetBonanza = CasinoGame(mobileId = "4201", gameName = "Sweet Bonanza", gameType = slots, provider = pragmatic)
    private val roulette = CasinoGame(mobileId = "4202", gameName = "Roulette", gameType = table, provider = pragmatic)

    private val pagesAsked = mutableListOf<String>()

    /** The view model as the app builds it, over a casino backend serving [lobby] and page "12". */
    private fun viewModel(lobby: CasinoLobbyData = CasinoLobbyData()): CasinoViewModel {
        val graph = AccountTestGraph()
        val casino = object : ICasinoRepository by graph.absent<ICasinoRepository>() {
            override suspend fun getCasinoLobby(fetchParams: CasinoLobbyParams): Result<CasinoLobbyData, UIError> =
                Result.success(lobby)

            override suspend fun getCasinoPage(fetchParams: CasinoPageParams): Result<CasinoPageGamesData, UIError> {
                pagesAsked += fetchParams.pageId
                return Result.success(CasinoPageGamesData(listOf(shiningCrown, burningHot, sweetBonanza, roulette), "Slots & tables"))
            }
        }
        return AccountTestGraph(casino, BosniaMarketConfig(), Dispatchers.Unconfined).get<CasinoViewModel>()
    }

    private fun CasinoViewModel.state() = casinoViewState.value

    @Test
    fun theFilterKeepsThePageGamesOfTheSelectedGameTypesAndProviders() {
        val model = viewModel()
        model.loadGamesByPageId("12")
        assertEquals(listOf("12"), pagesAsked)
        assertEquals("Slots & tables", model.state().pageName)

        // the filter offers the types and providers of the page, with their number of games
        model.loadGameTypes()
        model.loadProviders()
        assertEquals(listOf(1 to 3, 2 to 1), model.state().gameTypes.map { it.id to it.gamesByType })
        assertEquals(listOf(5 to 2, 7 to 2), model.state().providers.map { it.id to it.gamesByProvider })
        assertFalse(model.isFilterActive())

        model.toggleProvider(1)
        assertTrue(model.isFilterActive())
        model.applyFilter()
        assertEquals(listOf(sweetBonanza, roulette), model.state().filteredGames)
        assertFalse(model.state().showFilterScreen)

        model.toggleGameType(0)
        model.applyFilter()
        assertEquals(listOf(sweetBonanza), model.state().filteredGames)

        model.onToggleAllSelectionsProviders()
        assertTrue(model.areAllProvidersSelected())
        model.applyFilter()
        assertEquals(listOf(shiningCrown, burningHot, sweetBonanza), model.state().filteredGames)
        model.onToggleAllSelectionsProviders()
        assertEquals(emptyList<Provider>(), model.state().selectedProviders)

        model.emptySelected()
        assertFalse(model.isFilterActive())
        assertEquals(emptyList<CasinoGame>(), model.state().filteredGames)
    }

    @Test
    fun searchLoadsAllGamesOnceAndMatchesTheirNames() {
        val model = viewModel()
        model.setIsSearching(true)
        assertEquals(listOf(BosniaMarketConfig().getCasinoAllGamesPageId()), pagesAsked)

        model.onSearchTextChange(" BONANZA ")
        assertEquals(listOf(sweetBonanza), model.state().filteredGames)
        model.onSearchTextChange("o")
        assertEquals(listOf(shiningCrown, burningHot, sweetBonanza, roulette), model.state().filteredGames)
        model.onSearchTextChange(" ")
        assertEquals(emptyList<CasinoGame>(), model.state().filteredGames)

        model.setIsSearching(false)
        model.setIsSearching(true)
        assertEquals(1, pagesAsked.size)
    }

    @Test
    fun lobbyJackpotsGoToTheWidgetOfTheirProvider() {
        val lobby = CasinoLobbyData(
            games = listOf(shiningCrown, roulette),
            jackpotMap = mapOf(
                "EGT_CAS" to CasinoJackpot("61.234,50", listOf(CasinoJackpotValue("Clubs", "1.200,00"), CasinoJackpotValue("Spades", "60.034,50"))),
                "FAZI" to CasinoJackpot("8.000,00", listOf(CasinoJackpotValue("Mega", "8.000,00"))),
                "MOZZART" to CasinoJackpot("150.000,00", listOf(CasinoJackpotValue("Grand", "150.000,00"))),
                "MOZZART_LIGHT" to CasinoJackpot("2.500,00", listOf(CasinoJackpotValue("Light", "2.500,00"))),
            )
        )
        val model = viewModel(lobby)
        model.initialize()

        assertFalse(model.state().isLoading)
        assertEquals(
            listOf(
                CasinoJackpotItem(CasinoJackpotItemType.AMUSNET, value = "1.200,00", totalValue = "61.234,50"),
                CasinoJackpotItem(CasinoJackpotItemType.AMUSNET, value = "60.034,50", totalValue = "61.234,50")
            ),
            model.state().amusnetJackpotItems
        )
        assertEquals(listOf("8.000,00"), model.state().faziJackpotItems.map { it.value })
        assertEquals(listOf("150.000,00"), model.state().mozzartJackpotItems.map { it.value })
        assertEquals(listOf("2.500,00"), model.state().lightMozzartJackpotItems.map { it.value })

        // the lobby's games are searched without loading all games
        model.setIsSearching(true)
        model.onSearchTextChange("crown")
        assertEquals(listOf(shiningCrown), model.state().filteredGames)
        assertEquals(emptyList<String>(), pagesAsked)
    }
}
