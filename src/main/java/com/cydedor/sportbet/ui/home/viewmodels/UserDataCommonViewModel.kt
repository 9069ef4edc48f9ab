/*
 * Holds the user's login flag and betting balance in one state flow, loading both at construction
 * and again whenever loadUserData is called. Each value comes from its own execute call and is
 * merged with copy. The two writes touch different fields, so neither overwrites the other
 * whichever finishes first. The newPayment flag changes only through toggleNewPayment.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase
import com.cydedor.data.usecase.balance.UserBalanceParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class UserDataCommonViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    private val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val getRemoteUserBalanceUseCase: GetRemoteUserBalanceUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Defaults describe a logged-out user with no known balance until the first loads finish.
     */
    data class UserDataUiState(
        val isUserLoggedIn: Boolean = false,
        val isLoading: Boolean = false,
        val userBalance: Double? = null,
        val newPayment: Boolean = false,
    )

    private val _userDataCommonUiState = MutableStateFlow(UserDataUiState())
    val userDataCommonUiState: StateFlow<UserDataUiState>
        get() = _userDataCommonUiState

    init {
        loadUserData()
    }

    /**
     * Can be called again to refresh; each call starts both loads anew.
     */
    fun loadUserData() {
        execute(
            block = {
                return@execute sportBetBackend.user
            },
            blockOnMain = { user ->
                _userDataCommonUiState.update {
                    it.copy(
                        isUserLoggedIn = user.isLoggedIn,
                    )
                }
            }
        )

        execute(
            block = {
                // Local balance first, remote balance as a fallback
                getLocalUserBalanceUseCase.execute().run {
                    if (isSuccess) {
                        (data as UserBalanceData).bettingBalance
                    } else {
                        getRemoteUserBalanceUseCase.execute(
                            params = UserBalanceParams(
                                extendSession = false,
                                dontFetchOmegaBalance = true
                            )
                        ).run {
                            // If the remote call also fails the balance becomes null, replacing
                            // any balance shown earlier; for example, a prior 25.0 turns into null
                            // after both lookups fail.
                            if (isSuccess) (data as UserBalanceData).bettingBalance else null
                        }
                    }
                }
            },
            blockOnMain = { balance ->
                _userDataCommonUiState.update {
                    it.copy(
                        userBalance = balance,
                    )
                }
            }
        )
    }

    /**
     * Each call inverts the flag, so two calls in a row restore the original value.
     */
    fun toggleNewPayment() {
        _userDataCommonUiState.update {
            it.copy(
                newPayment = !it.newPayment,
            )
        }
    }
}
