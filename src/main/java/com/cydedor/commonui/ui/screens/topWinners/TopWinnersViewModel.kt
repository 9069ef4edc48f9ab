/*
 * Keeps the top-winners screen state in one StateFlow and changes it only through copy-based
 * updates. Each public method rewrites one part of the state: the filters, the currency, the
 * fetched winners or the snackbar message. loadCurrency and loadTopWinners pass their work to
 * BaseViewModel.execute and write results in blockOnMain. loadTopWinners also turns errors into a
 * GenericMessage.
 */
package com.cydedor.commonui.ui.screens.topWinners

import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.dto.lotto.LottoDateWinnerWrapper
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TopWinnersViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    @param:IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the mutable flow; the getter exposes it as a read-only StateFlow, so
     * observers cannot assign to it.
     */
    private val _topWinnersViewState = MutableStateFlow(TopWinnersViewState())
    val topWinnersViewState: StateFlow<TopWinnersViewState>
        get() = _topWinnersViewState


    /**
     * Replaces the whole state with defaults, dropping loaded winners, currency and any pending
     * message.
     */
    fun clearState() {
        _topWinnersViewState.update { current ->
            TopWinnersViewState()
        }
    }

    /**
     * If the use case result is not a success, currency is set to the fixed "RSD" value instead of
     * result.data.
     */
    fun loadCurrency() {
        execute(
            block = {
                getCurrencyUseCase.execute()
            },
            blockOnMain = { result ->
                _topWinnersViewState.update { current ->
                    current.copy(
                        currency = if (result.isSuccess())
                            result.data
                        else
                            "RSD"
                    )
                }
            }
        )
    }


    /**
     * Only records the period; nothing is fetched here, and getTopWinners takes no period
     * argument.
     */
    fun setTopWinnerType(topWinnerType: TopWinnersPeriod) {
        _topWinnersViewState.update { current ->
            current.copy(
                selectedTopWinnersType = topWinnerType
            )
        }

    }

    /**
     * Only records the flag; like the period, it is not passed to the request in loadTopWinners.
     */
    fun setTopWinnerCurrent(isTopWinnerCurrent: Boolean) {
        _topWinnersViewState.update { current ->
            current.copy(
                isTopWinnerCurrent = isTopWinnerCurrent
            )
        }

    }

    /**
     * On success, the new winners replace the old ones and any earlier message is cleared; on
     * error, the old winners stay and only genericMessage changes.
     */
    fun loadTopWinners() {
        execute(
            errHandler = { error ->
                val isSessionExpired = error is APIAuthenticationException
                if (isSessionExpired) {
                    // Starts the session-expired use case in its own execute call, with logout and
                    // re-authentication both turned off.
                    execute(
                        block = {
                            sessionExpiredUseCase.execute(
                                SessionExpiredParams(
                                    isLogout = false,
                                    shouldTriggerAuthentication = false
                                )
                            )
                        }
                    )
                }
                _topWinnersViewState.update { current ->
                    current.copy(
                        genericMessage = GenericMessage(
                            message = when {
                                // The authentication check comes first, so that error shows the
                                // session message even if its type also extends APIException.
                                isSessionExpired -> StringResources.session_expired
                                (error is APIException) == true -> StringResources.error_communication
                                else -> StringResources.unknown_error
                            }
                        )
                    )
                }

            },
            block = { lottoBackend.getTopWinners() },
            blockOnMain = { result: LottoDateWinnerWrapper? ->
                _topWinnersViewState.update { current ->
                    current.copy(
                        topWinners = result,
                        genericMessage = null
                    )
                }
            }
        )
    }

    /**
     * Clears only genericMessage and keeps every other field.
     */
    fun clearSnackBarMessage() {
        _topWinnersViewState.update { current ->
            current.copy(
                genericMessage = null
            )
        }
    }

}
