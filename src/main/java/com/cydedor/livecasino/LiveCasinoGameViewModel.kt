/*
 * Holds the live casino game screen's state in a StateFlow and fills it by running use cases
 * through execute from BaseViewModel. At construction it starts collecting session token results
 * with SessionResultCollector, which sets isUserLoggedIn, clears the Omega session when a result
 * fails and then marks isOmegaValid false. getUrl depends on setUrls having stored frameUrl first;
 * while frameUrl is empty it never sets gameUrl. createOmegaSessionKey records whether an Omega
 * login returned data, and logs the user out when the error type is OMEGA_TOKEN_EXPIRED.
 */
package com.cydedor.livecasino

import android.util.Log
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.usecase.casino.ClearOmegaUseCase
import com.cydedor.data.usecase.casino.GetCasinoFrameUrlsUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase
import com.cydedor.data.usecase.liveCasino.GetLiveCasinoGamesUseCase
import com.cydedor.data.usecase.session.DestroySessionUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.util.ShouldUseGreentube2InCasinoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LiveCasinoGameViewModel @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    internal val clearOmegaUseCase: ClearOmegaUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getCasinoFrameUrlsUseCase: GetCasinoFrameUrlsUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val destroySessionUseCase: DestroySessionUseCase,
    private val getLiveCasinoGamesUseCase: GetLiveCasinoGamesUseCase,
    private val shouldUseGreentube2InCasinoUseCase: ShouldUseGreentube2InCasinoUseCase,
    @IoDispatcher
    coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {
    /**
     * Internal and mutable so SessionResultCollector can update it directly, while observers only
     * get the read-only view below.
     */
    internal val _liveCasinoGameViewState = MutableStateFlow(LiveCasinoGameViewState())
    val liveCasinoGameViewState: StateFlow<LiveCasinoGameViewState> = _liveCasinoGameViewState

    init {
        // Collecting starts at construction, so login state is tracked before any public method is
        // called.
        observeLogin()
    }

    /**
     * Metrics user data is reset whether or not destroying the session succeeded, but the session
     * expired use case runs only after a successful destroy.
     */
    private fun logoutUser() = execute(block = {
        val logoutResult = destroySessionUseCase.execute()

        if (!logoutResult.isSuccess) {
            Log.d("ERROR", "Could not logout user from LiveCasinoGameViewModel so session cannot be restored")
        } else {
            sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
        }

        MetricEmitter.resetUserData()
    })

    private fun observeLogin() = execute(block = {
        observeSessionTokenUseCase.execute().collect(SessionResultCollector(this@LiveCasinoGameViewModel))
    })

    fun createOmegaSessionKey() {
        execute(block = {
            val result = loginOmegaUseCase.execute()

            if (result.isSuccess) {
                // A successful login with null data still marks the key invalid.
                _liveCasinoGameViewState.update { it.copy(isOmegaValid = result.data != null) }
            } else {
                _liveCasinoGameViewState.update {
                    it.copy(
                        isOmegaValid = false
                    )
                }

                // Only a DataSourceError of type OMEGA_TOKEN_EXPIRED leads to logout; any other
                // error just leaves isOmegaValid false.
                result.error.run {
                    if (this is UIError.DataSourceError) {
                        if (errorType == DataErrorType.OMEGA_TOKEN_EXPIRED) {
                            logoutUser()
                        }
                    }
                }
            }
        })
    }

    /**
     * Logs in to Omega on every call and returns without touching state if that fails or gives no
     * token, so isLoading keeps its earlier value.
     */
    fun getUrl(gameId: String, platform: String) {
        execute(block = {

            val omegaResult = loginOmegaUseCase.execute()
            if (!omegaResult.isSuccess) return@execute

            @Suppress("COMPARE_TO_ZERO")
            if (!omegaResult.data.isNullOrEmpty() && _liveCasinoGameViewState.value.frameUrl.length > 0) {

                // frameUrl is a format template filled in order with the Omega token, gameId and
                // platform; a template like "x?t=%s&g=%s&p=%s" with "abc", "7" and "mobile" yields
                // "x?t=abc&g=7&p=mobile".
                var url = String.format(_liveCasinoGameViewState.value.frameUrl, omegaResult.data, gameId, platform)

                if (url.contains("GREENTUBE")) {
                    val shouldUseGreentube2Result = shouldUseGreentube2InCasinoUseCase.execute()

                    // The switch happens only when the flag call succeeds and returns true; a
                    // failed flag call keeps the URL as built.
                    if (shouldUseGreentube2Result.isSuccess && shouldUseGreentube2Result.data == true) {
                        url = url.replace("GREENTUBE", "GREENTUBE2")
                    }
                }

                if (url.contains("SPORTNALOTERIJA")) {
                    // The language parameter is joined with "&", so it is added to a query string
                    // the template already has.
                    url += "&lang=rsl"
                }

                // A fresh map is built on each call, so a Referer from an earlier URL never
                // carries over; it stays empty when no referer is stored.
                val headers: HashMap<String, String> = HashMap()

                val referer = _liveCasinoGameViewState.value.refererUrl
                if (!referer.isNullOrEmpty()) {
                    headers["Referer"] = referer
                }

                _liveCasinoGameViewState.update {
                    it.copy(
                        gameUrl = url,
                        isLoading = false,
                        headers = headers
                    )
                }
            }
        })
    }

    fun loadLiveCasinoGames() {
        execute(block = {
            val result = getLiveCasinoGamesUseCase.execute()

            if (result.isSuccess) {
                // On failure the previously loaded games stay in the state.
                _liveCasinoGameViewState.update { it.copy(games = result.data) }
            }
        })
    }

    fun setLoginLaunched(loginLaunched: Boolean) {
        _liveCasinoGameViewState.update {
            it.copy(
                loginLaunched = loginLaunched
            )
        }
    }

    fun setShowClosingScreen(showClosingScreen: Boolean) {
        _liveCasinoGameViewState.update {
            it.copy(
                showClosingScreen = showClosingScreen
            )
        }
    }

    /**
     * The stored frameUrl and refererUrl feed getUrl's template and Referer header; a failed call
     * leaves both as they were.
     */
    fun setUrls() {
        execute(block = {
            val result = getCasinoFrameUrlsUseCase.execute(true)
            if (result.isSuccess) {
                _liveCasinoGameViewState.update {
                    it.copy(
                        frameUrl = result.data.frameUrl,
                        refererUrl = result.data.refererUrl
                    )
                }
            }
        })
    }
}
