/*
 * Backs the session limit screen by loading the offered limit periods and the user's current
 * duration when it is created, then exposing them as one read-only view state. Setting a limit
 * sends only the chosen period. An allowed reply stores the returned configuration and shows its
 * message, while a denied reply becomes an error message. Authentication failures start the
 * session-expired flow, and other failures show a generic retry message.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.SessionConfiguration
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitPeriodData
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitData
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.sessionlimit.GetSessionLimitPeriodsUseCase
import com.cydedor.data.usecase.usersettings.sessionlimit.GetUserSessionLimitDurationUseCase
import com.cydedor.data.usecase.usersettings.sessionlimit.SaveUserSessionLimitConfigurationUseCase
import com.cydedor.data.usecase.usersettings.sessionlimit.SetSessionLimitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SessionLimitViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getSessionLimitPeriodsUseCase: GetSessionLimitPeriodsUseCase,
    private val getUserSessionLimitDurationUseCase: GetUserSessionLimitDurationUseCase,
    private val setSessionLimitUseCase: SetSessionLimitUseCase,
    private val saveUserSessionLimitConfigurationUseCase: SaveUserSessionLimitConfigurationUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {
    /**
     * Every change goes through update with copy, so observers always get a new state object
     * rather than a mutated one.
     */
    private val _sessionLimitViewState = MutableStateFlow(SessionLimitViewState())
    val sessionLimitViewState: StateFlow<SessionLimitViewState> get() = _sessionLimitViewState

    init {
        getSessionLimitPeriods()
    }

    /**
     * A failed period load falls back to an empty list and a failed duration load falls back to 1;
     * a successful duration of any Number type, such as Int 30, becomes 30L.
     */
    private fun getSessionLimitPeriods() {
        // Both use cases run in the same block, and their results are combined into one Pair so
        // the state is updated once.
        execute(block = {
            val sessionLimitPeriods = getSessionLimitPeriodsUseCase.execute()
            val userSessionDuration = getUserSessionLimitDurationUseCase.execute()
            val resSessionLimitPeriods =
                if (sessionLimitPeriods.isSuccess) sessionLimitPeriods.data as List<SessionLimitPeriodData> else listOf()
            val resUserSessionDuration =
                if (userSessionDuration.isSuccess) (userSessionDuration.data as Number).toLong() else 1L
            Pair(resSessionLimitPeriods, resUserSessionDuration)
        }, blockOnMain = { result ->
            _sessionLimitViewState.update { it.copy(sessionPeriods = result.first, userSessionDuration = result.second) }
        })
    }

    /**
     * On an authentication failure this clears inProgress and starts session expiry without
     * setting a message; every other error, network or not, shows the generic retry string.
     */
    private fun handlePotentialApiAuthenticationException(error: UIError) {
        if (error is UIError.NetworkError)
            if (error.errorType == NetworkErrorType.API_AUTHENTICATION) {
                _sessionLimitViewState.update { it.copy(inProgress = false) }
                handleSessionExpired()
                return
            }

        _sessionLimitViewState.update {
            it.copy(
                errorMessageRes = StringResources.there_was_an_error_try_again,
                inProgress = false
            )
        }
    }

    /**
     * No blockOnMain is passed, so the result of the session-expired call is not used here.
     */
    private fun handleSessionExpired() {
        execute(block = {
            sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
        })
    }

    /**
     * Only the success message is reset; errorMessage and errorMessageRes stay until they are
     * replaced.
     */
    fun clearMessage() {
        _sessionLimitViewState.update { it.copy(successMessage = null) }
    }

    fun saveUserSessionLimitConfiguration(sessionConfiguration: SessionConfiguration) {
        execute(block = {
            saveUserSessionLimitConfigurationUseCase.execute(sessionConfiguration)
        })
    }

    /**
     * Only the period slot of SessionLimitParams is filled; the other three are null.
     */
    fun setSessionLimit(period: String?) {
        execute(block = {
            setSessionLimitUseCase.execute(
                SessionLimitParams(
                    null, null,
                    period, null
                )
            )
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                // A successful result must carry SessionLimitData, or this cast throws.
                val data = result.data as SessionLimitData
                // Any status other than DENIED counts as accepted: "OK" saves the configuration
                // and shows its message, while "DENIED" shows that message as an error and saves
                // nothing.
                if (data.status != STATUS_DENIED) {
                    saveUserSessionLimitConfiguration(data.userSessionConfiguration)
                    _sessionLimitViewState.update { it.copy(successMessage = data.message) }
                } else
                    _sessionLimitViewState.update { it.copy(errorMessage = data.message) }
            } else {
                handlePotentialApiAuthenticationException(result.error as UIError)
            }
        })
    }

    companion object {
        private const val STATUS_DENIED = "DENIED"
    }
}
