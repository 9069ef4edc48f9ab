/*
 * Holds the live casino listing state in one StateFlow, filled on creation by three independent
 * background loads of the market country id, the games and the banners. Each load writes only its
 * own fields and leaves the state unchanged when its use case fails. selectNavigationItem followed
 * by loadSelectedGames narrows selectedGames to the chosen category.
 */
package com.cydedor.livecasino

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.banner.GetBannersUseCase
import com.cydedor.data.usecase.liveCasino.GetLiveCasinoGamesUseCase
import com.cydedor.data.usecase.localeSettings.GetMarketCountryIdUseCase
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LiveCasinoViewModel @Inject constructor(
    private val getLiveCasinoGamesUseCase: GetLiveCasinoGamesUseCase,
    private val getBannersUseCase: GetBannersUseCase,
    private val getBannersConfigUseCase: GetBannersConfigUseCase,
    private val getMarketCountryIdUseCase: GetMarketCountryIdUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(
    coroutineContext
) {


    /**
     * Written only through update with copies, so concurrent loads that change different fields do
     * not overwrite each other.
     */
    private val _liveCasinoViewState: MutableStateFlow<LiveCasinoViewState> =
        MutableStateFlow(LiveCasinoViewState())
    val liveCasinoViewState: StateFlow<LiveCasinoViewState> = _liveCasinoViewState

    /**
     * Only stores the choice. loadSelectedGames must be called afterwards to refilter
     * selectedGames.
     */
    fun selectNavigationItem(navigationItem: LiveCasinoCategory) {
        _liveCasinoViewState.update {
            it.copy(selectedNavigationItem = navigationItem)
        }
    }

    init {
        loadMarket()
        loadLiveCasinoGames()
        loadLiveCasinoBanners()
    }

    /**
     * The banner path comes from the banners config. A failed config call, or a null or empty
     * path, yields a successful empty list, so banners become empty instead of being fetched.
     */
    private fun loadLiveCasinoBanners() {
        execute(
            block = {
                var path = ""
                val getLuckyGamesPathResult =
                    getBannersConfigUseCase.execute()
                if (getLuckyGamesPathResult.isSuccess) path =
                    getLuckyGamesPathResult.data.liveCasinoBannerPath ?: ""
                if(path.isNotEmpty())
                    getBannersUseCase.execute(params=BannerFetchParams(true,path))
                else Result.success(listOf())


            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _liveCasinoViewState.update { currentState ->
                        currentState.copy(
                            banners = result.data
                        )
                    }
                }
            }
        )
    }

    /**
     * On success, both games and selectedGames get the full list, and the selection resets to
     * navigationItems[0], the entry loadSelectedGames treats as all games.
     */
    private fun loadLiveCasinoGames() {
        execute(
            block = {
                val result = getLiveCasinoGamesUseCase.execute()
                if (result.isSuccess) {
                    _liveCasinoViewState.update { currentState ->
                        currentState.copy(
                            games = result.data,
                            selectedGames = result.data,
                            selectedNavigationItem = currentState.navigationItems[0]
                        )
                    }
                }
            }
        )
    }

    /**
     * Stores the market country id on success and leaves countryId as it was on failure.
     */
    private fun loadMarket() {
        execute(
            block = {
                val result = getMarketCountryIdUseCase.execute()
                if (result.isSuccess) {
                    _liveCasinoViewState.update { currentState ->
                        currentState.copy(
                            countryId = result.data
                        )
                    }
                }
            }
        )
    }

    /**
     * Keeps the games of the selected category out of all the games; navigationItems[0] keeps them
     * all.
     */
    fun loadSelectedGames() {
        // When the first item is selected, all games are kept. Otherwise only games whose type
        // contains the selected item's slug are kept, so a non-first selection must be non-null
        // here.
        _liveCasinoViewState.update { uiState ->
            val selectedGames: List<LiveCasinoGameData> =
                if (uiState.selectedNavigationItem == uiState.navigationItems[0]) uiState.games
                else uiState.games.filter { (it.type.contains(uiState.selectedNavigationItem!!.slug)) }

            uiState.copy(
                selectedGames = selectedGames
            )
        }
    }
}
