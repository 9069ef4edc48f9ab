/*
 * Tracks the app's session authentication status and exposes it to the UI as a StateFlow. On
 * creation the view model collects the session-token stream and sets the state to expired,
 * need-to-login or restored according to each emitted result. silentLogin passes a login use case
 * and a result handler to the base class's execute, which sets the state to restored or
 * unsuccessful. resetAuthState puts the state back to its default.
 */
package com.cydedor.commonui.ui.utils

import androidx.lifecycle.viewModelScope
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricType
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.UIErrorPayload
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.SilentLoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val silentLoginUseCase: SilentLoginUseCase,
    @IoDispatcher val coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    /**
     * Only authenticationState is ever changed, always through copy, so the other AccountViewState
     * fields keep their default values.
     */
    private val _authState = MutableStateFlow(AccountViewState())
    val authState: StateFlow<AccountViewState> = _authState

    init {
        viewModelScope.launch {
            observeSessionTokenUseCase.execute().collect { result ->
                val currentAuthState = _authState.value.authenticationState
                // A success changes the state only if the user was last told to log in, so a
                // success in DEFAULT_STATE or SESSION_EXPIRED leaves the state unchanged.
                if (result.isSuccess) {
                    // session was restored, so update authState
                    if (currentAuthState == AuthenticationState.SESSION_EXPIRED_NEED_TO_LOGIN) {
                        _authState.update { it.copy(authenticationState = AuthenticationState.SESSION_RESTORED) }
                    }
                } else {
                    val error = result.error
                    // Errors that are not DataSourceError are ignored.
                    if (error is UIError.DataSourceError) {
                        when (error.errorType) {
                            DataErrorType.SESSION_EXPIRED_CREDENTIALS_AVAILABLE -> {
                                // The cast requires this error type to carry a
                                // SessionExpiredPayload; any other payload makes the cast throw
                                // ClassCastException.
                                val sessionExpiredPayload = error.payload as UIErrorPayload.SessionExpiredPayload
                                if (sessionExpiredPayload.shouldDisplayExpiryDialog)
                                    _authState.update { it.copy(authenticationState = AuthenticationState.SESSION_EXPIRED) }
                            }
                            DataErrorType.SESSION_EXPIRED -> {
                                val sessionExpiredPayload = error.payload as UIErrorPayload.SessionExpiredPayload
                                if (sessionExpiredPayload.shouldDisplayExpiryDialog) {
                                    // This is the only state that a later successful token
                                    // emission turns into SESSION_RESTORED.
                                    _authState.update { it.copy(authenticationState = AuthenticationState.SESSION_EXPIRED_NEED_TO_LOGIN) }
                                }
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets DEFAULT_STATE whatever the current state is.
     */
    fun resetAuthState() {
        _authState.update {
            it.copy(authenticationState = AuthenticationState.DEFAULT_STATE)
        }
    }

    fun silentLogin(
        loginSuccessfulCallback: () -> Unit = {}
    ) {
        execute(
            block = { silentLoginUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // The callback runs before the state becomes SESSION_RESTORED.
                    loginSuccessfulCallback()
                    _authState.update { it.copy(authenticationState = AuthenticationState.SESSION_RESTORED) }
                } else {
                    _authState.update { it.copy(authenticationState = AuthenticationState.SESSION_UNSUCCESSFUL) }
                    // After the login is marked unsuccessful, user data is reset for both metric
                    // types.
                    MetricEmitter.resetUserData(MetricType.MIXPANEL)
                    MetricEmitter.resetUserData(MetricType.GTM)
                }
            })
    }

}
