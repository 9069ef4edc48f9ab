/*
 * Holds the fast casino game screen's whole view state in one immutable state object inside a
 * StateFlow, and replaces it with a modified copy on every change. The screen pushes launch
 * parameters, search text and visibility flags through plain setters. Suspending work (the game
 * list, frame URLs, Omega login, session observation) runs through BaseViewModel's execute on the
 * injected dispatcher. getUrl needs two earlier calls: alignParameters must have set mobileId and
 * platform, and setUrls must have filled the frame templates and referer. Without them it returns
 * early, and real-money play produces no URL.
 */
package com.cydedor.fastcasino.viewModel

import android.util.Log
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData
import com.cydedor.data.usecase.casino.GetCasinoFrameUrlsUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase
import com.cydedor.data.usecase.fastCasino.GetFastCasinoGamesUseCase
import com.cydedor.data.usecase.session.DestroySessionUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.util.ShouldUseGreentube2InCasinoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.StateFlow
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class FastCasinoGameViewModel @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getCasinoFrameUrlsUseCase: GetCasinoFrameUrlsUseCase,
    private val getFastCasinoGamesUseCase: GetFastCasinoGamesUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val destroySessionUseCase: DestroySessionUseCase,
    private val shouldUseGreentube2InCasinoUseCase: ShouldUseGreentube2InCasinoUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher

) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state; the UI reads it through the read-only StateFlow below.
     */
    private val _fastCasinoGameViewState = MutableStateFlow(FastCasinoGameViewState())
    val fastCasinoGameViewState: StateFlow<FastCasinoGameViewState>
        get() = _fastCasinoGameViewState

    /**
     * Starts observing the session token at construction, so isUserLoggedIn follows login changes
     * while the flow keeps emitting.
     */
    init {
        observeLogin()
    }

    /**
     * Sets all launch parameters in a single copy, so getUrl never sees a mix of old and new
     * values.
     */
    fun alignParameters(
        mobileId: String?, platform: String?, gameName: String?,
        gameImage: String?, playForReal: Boolean
    ) {
        _fastCasinoGameViewState.updateViewState {
            copy(
                mobileId = mobileId, platform = platform,
                gameName = gameName, gameImage = gameImage, playForReal = playForReal
            )
        }
    }

    fun loadFastCasinoGames() {

        // On failure the exception goes to metrics and its message is returned to execute; the
        // state is left untouched.
        execute({ error ->
            MetricEmitter.recordException(error)
            error.message
        }, block = {
            val result = getFastCasinoGamesUseCase.execute()
            if (result.isSuccess) {
                // The result is read as a map: "games" fills allGames and "populars" fills
                // popularGames. A missing key yields null, and a null allGames makes every search
                // return an empty list.
                val gameResult = result.data
                _fastCasinoGameViewState.updateViewState {
                    copy(
                        allGames = gameResult["games"],
                        popularGames = gameResult["populars"]
                    )
                }
            }
        })
    }

    /**
     * isForce is passed straight to the URL use case; only the frame, offline frame and referer
     * URLs change, and only on success.
     */
    fun setUrls(isForce: Boolean = true) {
        execute(block = {
            val result = getCasinoFrameUrlsUseCase.execute(isForce)
            if (result.isSuccess) {
                val urls = result.data
                _fastCasinoGameViewState.updateViewState {
                    copy(
                        frameUrl = urls.frameUrl,
                        frameOfflineUrl = urls.frameOfflineUrl,
                        refererUrl = urls.refererUrl,

                        )
                }
            }
        })
    }

    fun createOmegaSessionKey() {
        execute(block = {
            val result = loginOmegaUseCase.execute()
            if (result.isSuccess) {
                // A successful login whose data is null still counts as an invalid Omega session.
                _fastCasinoGameViewState.updateViewState { copy(isOmegaValid = result.data != null) }
            } else {
                _fastCasinoGameViewState.updateViewState { copy(isOmegaValid = false) }
                // Only a DataSourceError with OMEGA_TOKEN_EXPIRED logs the user out; any other
                // error just leaves isOmegaValid false.
                result.error.let {
                    if (it is UIError.DataSourceError) {
                        if (it.errorType == DataErrorType.OMEGA_TOKEN_EXPIRED)
                            logoutUser()
                    }
                }
            }
        })
    }

    /**
     * Metric user data is reset whether or not the session was destroyed; session expiry is
     * reported only after a successful destroy.
     */
    private fun logoutUser() {
        execute(block = {
            val result = destroySessionUseCase.execute()
            if (!result.isSuccess) {
                Log.d(
                    "ERROR",
                    "Could not logout user from FastCasinoGameViewModel so session cannot be restored"
                )
            } else {
                sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
            }
            MetricEmitter.resetUserData()
        })
    }

    private fun observeLogin() {
        execute(block = {
            observeSessionTokenUseCase.execute()
                .collect { loginState ->
                    _fastCasinoGameViewState.updateViewState {
                        copy(isUserLoggedIn = loginState.isSuccess)
                    }
                }
        })
    }

    /**
     * The filter is a case-insensitive substring match: "Ro" matches both "Roulette" and "Euro".
     * Empty text gives an empty list, yet isSearching is still set to true.
     */
    fun onSearchTextChange(text: String) {
        _fastCasinoGameViewState.updateViewState {
            val filteredGames = ArrayList<FastCasinoGameData>()
            if (text.isNotEmpty()) {
                allGames?.let { current ->
                    filteredGames.addAll(
                        current.filter {  it.name.lowercase().contains(text.lowercase()) }
                    )
                }
            }
            copy(isSearching = true, searchText = text, filteredGames = filteredGames)
        }
    }

    fun setPlayForReal(playForReal: Boolean) {
        _fastCasinoGameViewState.updateViewState { copy(playForReal = playForReal) }
    }

    fun setFromDemoToPlayForReal(fromDemoToPlayForReal: Boolean) {
        _fastCasinoGameViewState.updateViewState { copy(fromDemoToPlayForReal = fromDemoToPlayForReal) }
    }

    fun setLoginLaunched(loginLaunched: Boolean) {
        _fastCasinoGameViewState.updateViewState { copy(loginLaunched = loginLaunched) }
    }

    /**
     * Builds the game URL in the background. For real play it fetches a fresh Omega token and
     * fills frameUrl with the token, mobileId and platform. For demo play it fills frameOfflineUrl
     * with mobileId and platform only. Each early return leaves gameUrl and isLoading as they
     * were.
     */
    fun getUrl() {
        execute(block = {
            if (fastCasinoGameViewState.value.mobileId == null || fastCasinoGameViewState.value.platform == null) return@execute
            var url = if (fastCasinoGameViewState.value.playForReal) {
                val omegaResult = loginOmegaUseCase.execute()
                // A failed login, a null or empty token, or an empty frameUrl template ends the
                // call with no URL.
                if (omegaResult.isSuccess && !omegaResult.data.isNullOrEmpty() && fastCasinoGameViewState.value.frameUrl.isNotEmpty() ) {
                    String.format(
                        fastCasinoGameViewState.value.frameUrl,
                        omegaResult.data,
                        fastCasinoGameViewState.value.mobileId,
                        fastCasinoGameViewState.value.platform
                    )
                } else return@execute
            } else {
                // Unlike the real-money template, this one gets no token, so its placeholders must
                // expect just two arguments.
                String.format(
                    fastCasinoGameViewState.value.frameOfflineUrl,
                    fastCasinoGameViewState.value.mobileId,
                    fastCasinoGameViewState.value.platform
                )
            }
            // Switch to the Greentube 2 provider when it is enabled for casino
            if (url.contains("GREENTUBE")) {
                // Asked only when the URL names GREENTUBE; a failure or false result keeps the
                // original provider.
                val result = shouldUseGreentube2InCasinoUseCase.execute()
                if (result.isSuccess && result.data)
                    // replace changes every occurrence: "p=GREENTUBE" becomes "p=GREENTUBE2".
                    url = url.replace("GREENTUBE", "GREENTUBE2")
            }
            url = if(url.contains("SPORTNALOTERIJA")) {
                "$url&lang=rsl"
            } else url

            val headers: HashMap<String, String> = HashMap()
            val refererUrl = fastCasinoGameViewState.value.refererUrl
            if (refererUrl?.isNotEmpty() == true)
                headers["Referer"] = refererUrl
            _fastCasinoGameViewState.updateViewState {
                // headers carries Referer only when refererUrl is non-null and non-empty;
                // otherwise an empty map is published with the URL.
                copy(
                    gameUrl = url,
                    isLoading = false,
                    headers = headers
                )
            }
        })
    }

    /**
     * Empties the results but keeps isSearching and searchText, so the search stays open.
     */
    fun clearFilteredGames() {
        _fastCasinoGameViewState.updateViewState { copy(filteredGames = emptyList()) }
    }

    fun setIsSearching(isSearching: Boolean) {
        // Leaving search resets searchText to ""; entering it keeps the previous text.
        _fastCasinoGameViewState.updateViewState { copy(isSearching = isSearching, searchText = if(isSearching) searchText else "") }
    }

    fun setShowSearchScreen(showSearchScreen: Boolean) {
        _fastCasinoGameViewState.updateViewState { copy(showSearchScreen = showSearchScreen) }
    }

    fun setShowOpeningScreen(showOpeningScreen: Boolean) {
        _fastCasinoGameViewState.updateViewState { copy(showOpeningScreen = showOpeningScreen) }
    }

    fun setShowClosingScreen(showClosingScreen: Boolean) {
        _fastCasinoGameViewState.updateViewState { copy(showClosingScreen = showClosingScreen) }
    }
}

/**
 * Replaces the state with the copy block makes of it, atomically like update.
 */
private inline fun <T> MutableStateFlow<T>.updateViewState(block: T.() -> T) = update { it.block() }
