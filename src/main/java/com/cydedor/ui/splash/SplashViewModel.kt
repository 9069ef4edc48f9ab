/*
 * Runs the splash screen's start-up checks and publishes their outcomes as flags in a single
 * SplashViewState flow. Each entry point hands work to execute from BaseViewModel with a
 * background block, a main-thread step that gets the block's result, and an error handler.
 * splashSettings starts three loads side by side, validateUserSession settles login, and
 * shouldShowLanguage settles the language picker; nothing here orders these calls.
 */
package com.cydedor.ui.splash

import com.cydedor.common_data.network.home.HomeBackend
import com.cydedor.common_data.network.splash.SplashBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.localeSettings.IsLocaleEverSavedUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.SilentLoginUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.models.update.UpdateConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@HiltViewModel
class SplashViewModel @Inject constructor(
    val splashBackend: SplashBackend,
    private val homeBackend: HomeBackend,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val silentLoginUseCase: SilentLoginUseCase,
    private val isLocaleEverSavedUseCase: IsLocaleEverSavedUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    ) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state, and every write is update with copy of one field, so flags
     * set by parallel calls don't erase each other.
     */
    private val _splashViewState = MutableStateFlow(SplashViewState())
    val splashViewState: StateFlow<SplashViewState>
        get() = _splashViewState

    private fun checkForUpdate(onUpdate: (UpdateConfig) -> Unit) {
        execute(
            errHandler = {
                _splashViewState.update {
                    it.copy(updateExists = false)
                }
            },
            block = { homeBackend.loadUpdateConfig() },
            blockOnMain = {
                it?.let {
                    // Versions are compared as decimal numbers, so "27.7" (27.7) counts as newer
                    // than 27.63 but "27.100" (27.1) does not; a null config changes nothing.
                    if (it.version.toDouble() > "27.63".toDouble()) {
                        _splashViewState.update {
                            it.copy(updateExists = true)
                        }
                        onUpdate(it)
                    } else _splashViewState.update {
                        it.copy(updateExists = false)
                    }
                }

            }
        )
    }


    /**
     * The fetched rules are neither stored nor checked and failures are swallowed, so this never
     * touches the view state.
     */
    private fun getTaxRules(){
        execute(
            blockOnMain = {},
            block = { splashBackend.getTaxRules()},
            errHandler = {}
        )
    }

    private fun readNotificationSettings() {
        execute(
            blockOnMain = {
                _splashViewState.update{
                    // Set on success; a failed read sets it too, so start-up is never blocked.
                    it.copy(settingsRead = true)
                }
            },
            block = { splashBackend.readNotificationsSettings() },
            errHandler = {
                _splashViewState.update { it.copy(settingsRead = true) }
            }
        )
    }

    /**
     * Every path sets silentLoginFlowEnded: a failed result first marks the session expired with
     * both flags false and the main-thread step still ends the flow, while a thrown error ends it
     * in the handler.
     */
    private fun silentLogin() {
        execute(
            errHandler = {
                println(it.message)
                _splashViewState.update { it.copy(silentLoginFlowEnded = true) }
            },
            block = {
                val result = silentLoginUseCase.execute()
                if (!result.isSuccess) {
                    sessionExpiredUseCase.execute(SessionExpiredParams(false, false))
                }
            },
            blockOnMain = {
                silentLoginFlowEnded()
            }
        )

    }

    /**
     * Switches to Main because validateUserSession calls this from its background block, not from
     * a main-thread step.
     */
    private suspend fun silentLoginFlowEnded() {
        withContext(Dispatchers.Main) {
            _splashViewState.update {
                it.copy(silentLoginFlowEnded = true)
            }
        }
    }

    /**
     * The picker shows whenever the locale can't be confirmed as saved: an unsuccessful result
     * maps to false, and a thrown error sets the flag directly.
     */
    fun shouldShowLanguage() {
        execute(
            errHandler = {
                it.printStackTrace()
                _splashViewState.update { it.copy(showLanguagePicker = true) }
            },
            block = {
                val flagResult = isLocaleEverSavedUseCase.execute()
                return@execute if (flagResult.isSuccess) flagResult.data as Boolean else false
            },
            blockOnMain = { isLocaleSaved ->
                _splashViewState.update { it.copy(showLanguagePicker = !isLocaleSaved) }
            }
        )
    }

    /**
     * The update callback is empty because the screen reads updateExists instead.
     */
    fun splashSettings() {
        checkForUpdate {}
        readNotificationSettings()
        getTaxRules()
    }

    /**
     * No main-thread step is passed, so the block itself must end the flow: a logged-in user ends
     * it at once, while a null or logged-out user goes to silent login, which sets the flag later.
     */
    fun validateUserSession() {
        execute(
            errHandler = {
                // An authentication failure falls back to silent login
                if (it is APIAuthenticationException){
                    // Other errors end the login flow directly.
                    silentLogin()
                } else {
                    // Login is given up here, but setting the flag still lets start-up continue.
                    _splashViewState.update { it.copy(silentLoginFlowEnded = true) }
                }
            },
            block = {
                val user = homeBackend.validateUserSession()
                if (user != null && user.isLoggedIn) {
                    silentLoginFlowEnded()
                } else {
                    silentLogin()
                }
            }
        )

    }

}
