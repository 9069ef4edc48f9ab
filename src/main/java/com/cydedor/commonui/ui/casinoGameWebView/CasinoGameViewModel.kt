/*
 * Holds the state for a casino game web view and builds the game URL it should open. setUrls loads
 * the frame URL templates and referer into the shared state flow, and getUrl reads them back, so
 * setUrls has to finish first: with the default empty templates, String.format returns an empty
 * game URL. getUrl chooses a template by login and Omega session, adjusts the result, and
 * publishes the URL, headers and loading flag together. getIsQuestAvailable only updates the quest
 * flag.
 */
package com.cydedor.commonui.ui.casinoGameWebView

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.casino.data.CasinoFrameUrls
import com.cydedor.data.repository.casino.data.CasinoIsQuestAvailableData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.casino.ClearOmegaUseCase
import com.cydedor.data.usecase.casino.GetCasinoFrameUrlsUseCase
import com.cydedor.data.usecase.casino.GetCasinoIsQuestAvailableUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.util.ShouldUseGreentube2InCasinoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CasinoGameViewModel @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val clearOmegaUseCase: ClearOmegaUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getCasinoFrameUrlsUseCase: GetCasinoFrameUrlsUseCase,
    private val getCasinoIsQuestAvailableUseCase: GetCasinoIsQuestAvailableUseCase,
    private val shouldUseGreentube2InCasinoUseCase: ShouldUseGreentube2InCasinoUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
):
    BaseViewModel(coroutineDispatcher) {
    private val _casinoGameViewState = MutableStateFlow(CasinoGameViewState())
    /**
     * Read-only view of the state; all writes go through the private mutable flow.
     */
    val casinoGameViewState: StateFlow<CasinoGameViewState> = _casinoGameViewState

    fun getIsQuestAvailable() {
        // A failed result leaves the quest flag at its previous value.
        execute(block = {
            val result: Result<*, *> = getCasinoIsQuestAvailableUseCase.execute()
            if (result.isSuccess()) {

                _casinoGameViewState.update {
                    it.copy(isQuestAvailable = (result.data as CasinoIsQuestAvailableData).isQuestAvailable)
                }
            }
        })
    }


    fun getUrl(gameId: String, platform: String) {
        // The result is published once at the end, so observers never see a half-built URL.
        execute(block = {
            // logged-in users get an Omega session URL, everyone else the offline URL
            val userLoggedin = isUserLoggedInUseCase.execute()

            var finalizedUrl: String = ""

            if(userLoggedin.isSuccess() && userLoggedin.data as Boolean) {
                val loginResult = loginOmegaUseCase.execute()
                // A failed Omega login uses the offline template, as a logged-out user would.
                if (loginResult.isSuccess()) {
                    finalizedUrl =
                        if (!(loginResult.data as CharSequence?).isNullOrEmpty()) {
                            // The session template takes three arguments in order: the session
                            // value, gameId, then platform.
                            String.format(
                                casinoGameViewState.value.frameUrl,
                                loginResult.data,
                                gameId,
                                platform
                            )
                        } else {
                            // A successful login that returns a null or empty session also uses
                            // the offline template.
                            String.format(
                                casinoGameViewState.value.frameOfflineUrl,
                                gameId,
                                platform
                            )
                        }
                } else {
                    // The offline template takes only gameId and platform, so it must hold exactly
                    // two placeholders.
                    finalizedUrl = String.format(
                                       casinoGameViewState.value.frameOfflineUrl,
                                        gameId,
                                        platform
                                   )
                }
            } else {
                // Clears the Omega data for users who are not logged in or whose login check
                // failed, before building the offline URL.
                clearOmegaUseCase.execute()
                finalizedUrl = String.format(
                    casinoGameViewState.value.frameOfflineUrl,
                    gameId,
                    platform
                )

            }

            if (finalizedUrl.contains("GREENTUBE")) {
                val greentube2Result = shouldUseGreentube2InCasinoUseCase.execute()
                // The replacement is applied only when the check succeeds and returns true;
                // otherwise the URL keeps "GREENTUBE".
                if(greentube2Result.isSuccess() && greentube2Result.data as Boolean) {
                    // replace changes every occurrence, so a URL containing "GREENTUBE" twice gets
                    // both changed.
                    finalizedUrl = finalizedUrl.replace("GREENTUBE", "GREENTUBE2")
                }
            }

            if(finalizedUrl.contains("SPORTNALOTERIJA")) {
                // The suffix is appended unchanged to whatever URL was built above.
                finalizedUrl += "&lang=rsl"
            }

            val map: HashMap<String, String> = HashMap()

            if(casinoGameViewState.value.refererUrl?.isNotEmpty() ?:
                casinoGameViewState.value.refererUrl?.length?.let { it > 0 } == true ){
                // This is reached only when refererUrl is non-null and non-empty; a null value
                // makes the condition null == true, which is false.
                map.put("Referer", casinoGameViewState.value.refererUrl.toString())
            }

            _casinoGameViewState.update {
                // This is the only place isLoading becomes false, so it stays true until getUrl
                // finishes.
                it.copy(
                    gameUrl = finalizedUrl,
                    isLoading = false,
                    headers = map
                )
            }

        })
    }

    fun setUrls(forceUpdate: Boolean = true) {
        // forceUpdate is passed straight to the use case; a failed result keeps the templates
        // already in the state.
        execute(block = {
            val result = getCasinoFrameUrlsUseCase.execute(forceUpdate)
            if (result.isSuccess()) {
                _casinoGameViewState.update {
                    it.copy(
                        frameUrl = (result.data as CasinoFrameUrls).frameUrl,
                        frameOfflineUrl = (result.data as CasinoFrameUrls).frameOfflineUrl,
                        refererUrl = (result.data as CasinoFrameUrls).refererUrl
                    )
                }
            }
        })
    }
}
