/*
 * Keeps a fast casino screen's state in one StateFlow that the UI observes, and changes it only
 * through copy-and-update. On creation it fetches banners and games through use cases, run by the
 * base class's execute on the injected dispatcher, and writes each result into the state only when
 * it succeeds. The UI sets search text, screen flags and the chosen game's parameters directly.
 * Search filters whatever allGames holds at that moment, so it finds nothing before games have
 * loaded.
 */
package com.cydedor.fastcasino.viewModel

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.fastCasino.GetFastCasinoBannersUseCase
import com.cydedor.data.usecase.fastCasino.GetFastCasinoGamesUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIAuthenticationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FastCasinoViewModel @Inject constructor(
    private val getFastCasinoGamesUseCase: GetFastCasinoGamesUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getFastCasinoBannersUseCase: GetFastCasinoBannersUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state; the read-only StateFlow below is what the UI collects.
     */
    private val _fastCasinoViewState = MutableStateFlow(FastCasinoViewState())
    val fastCasinoViewState: StateFlow<FastCasinoViewState> = _fastCasinoViewState

    /**
     * Both fetches start when the view model is built. Each copies different fields, so one result
     * never overwrites the other.
     */
    init {
        loadFastCasinoBanners()
        loadFastCasinoGames()
    }

    private fun loadFastCasinoBanners() {
        // No errHandler is passed here. A non-success result leaves banners as they were and sets
        // no message.
        execute(block = {
            val tmpState = getFastCasinoBannersUseCase.execute()
            if (tmpState.isSuccess()) {
                _fastCasinoViewState.update {
                    it.copy(banners = tmpState.data)
                }
            }
        })
    }

    /**
     * Nulls are stored as given, replacing earlier values. Because playForReal defaults to false,
     * a call that omits it resets a previous true.
     */
    fun alignParameters(mobileId: String?, platform: String?, gameName: String?, gameImage: String?, playForReal: Boolean = false) {
        _fastCasinoViewState.update {
            it.copy(mobileId = mobileId,
                platform = platform,
                gameName = gameName,
                gameImage = gameImage,
                playForReal = playForReal
            )
        }
    }

    fun clearFilteredGames() {
        _fastCasinoViewState.update {
            it.copy(filteredGames = emptyList())
        }
    }

    fun clearGenericMessage() {
        _fastCasinoViewState.update {
            it.copy(genericMessage = null)
        }
    }

    fun loadFastCasinoGames() {
        execute(
            errHandler = { error ->
                // An authentication error ends the session instead of showing a message
                val isAuthenticationError = error is APIAuthenticationException
                if (isAuthenticationError) {
                    // Session expiry runs as its own execute block, and genericMessage is cleared
                    // so no error shows while re-authentication is triggered.
                    execute(block = {
                        sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
                    })
                }
                _fastCasinoViewState.update { state ->
                    state.copy(
                        genericMessage = if (isAuthenticationError) null else StringResources.unknown_error
                    )
                }
            },
            block = {
            val tmpState = getFastCasinoGamesUseCase.execute()
            if (tmpState.isSuccess()) {
                // Map lookups give null when a key is absent, so that list becomes null rather
                // than empty.
                _fastCasinoViewState.update {
                    it.copy(
                        popularGames = tmpState.data["populars"],
                        allGames = tmpState.data["games"],
                    )
                }
            }
        })
    }

    fun onSearchTextChange(text: String) {
        // Both sides are lowercased before the substring check. For example, "SPIN" matches a game
        // named "Lucky Spin". Empty text gives an empty list, not all games, and a null allGames
        // also gives an empty list.
        _fastCasinoViewState.update { state ->
            state.copy(
                isSearching = true,
                searchText = text,
                genericMessage = null,
                filteredGames = buildList {
                    if (text.isNotEmpty()) {
                        addAll(
                            state.allGames?.filter {
                                it.name.lowercase().contains(text.lowercase())
                            } ?: emptyList()
                        )
                    }
                }
            )
        }
    }

    fun setIsSearching(isSearching: Boolean) {
        _fastCasinoViewState.update {
            // Turning search off clears searchText but keeps filteredGames; clearFilteredGames
            // empties that list separately.
            it.copy(isSearching = isSearching, searchText = if (isSearching) it.searchText else "")
        }
    }

    fun setShowOpeningScreen(showOpeningScreen: Boolean) {
        _fastCasinoViewState.update {
            it.copy(showOpeningScreen = showOpeningScreen)
        }
    }

    /**
     * Set separately from showOpeningScreen; nothing here stops both flags from being true at
     * once.
     */
    fun setShowSearchScreen(showSearchScreen: Boolean) {
        _fastCasinoViewState.update {
            it.copy(showSearchScreen = showSearchScreen)
        }
    }
}
