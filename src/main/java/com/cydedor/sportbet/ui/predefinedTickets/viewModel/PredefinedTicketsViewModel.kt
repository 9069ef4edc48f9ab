/*
 * Holds the predefined-tickets screen state in one StateFlow and moves it through loading the
 * offer, previewing a ticket, checking login and balance, and paying in a ticket. Each public
 * entry point starts coroutine work that ends by copying new fields into the shared state with
 * update, so each change applies to the latest value. An accepted pay-in leads to a balance
 * refresh. Any other status shows an inline error notification. An authentication failure marks
 * the session expired and the user logged out. A top-level extension turns a predefined match into
 * a match row using its first odd.
 */
package com.cydedor.sportbet.ui.predefinedTickets.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.network.predefinedTickets.PredefinedTicketsBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase
import com.cydedor.data.usecase.balance.UserBalanceParams
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.dto.PredefinedTicket
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.models.payments.SportTicketPayInResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.cydedor.dto.PredefinedMatch
import com.cydedor.dto.PredefinedOdd
import com.cydedor.models.tickets.MatchRow

/**
 * Built by Hilt. The injected IO dispatcher goes to BaseViewModel, while the flows below pick
 * Dispatchers.IO themselves through flowOn or launch.
 */
@HiltViewModel
class PredefinedTicketsViewModel @Inject constructor(
    private val predefinedTicketsBackend: PredefinedTicketsBackend,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getRemoteUserBalanceUseCase: GetRemoteUserBalanceUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes this state. The UI reads it through the read-only StateFlow below.
     */
    private val _predefinedTicketsViewState = MutableStateFlow(PredefinedTicketsViewState())
    val predefinedTicketsViewState: StateFlow<PredefinedTicketsViewState>
        get() = _predefinedTicketsViewState

    /**
     * Looks the ticket up by position in the loaded list, so ticketIndex must be in 0 until
     * predefinedTickets.size. Index 3 on a three-ticket list throws IndexOutOfBoundsException
     * inside update.
     */
    fun changePreviewingTicket(ticketIndex: Int) {
        _predefinedTicketsViewState.update { currentState ->
            currentState.copy(
                ticketInPreview = currentState.predefinedTickets[ticketIndex],
                ticketIndex = ticketIndex
            )
        }
    }


    /**
     * Stores both values as given. No check against the minimal payment or the balance is done
     * here.
     */
    fun changePayment(errorMessage: String, payment: Double) {
        _predefinedTicketsViewState.update { currentState ->
            currentState.copy(
                errorMessage = errorMessage,
                payment = payment
            )
        }
    }

    fun getUserStatus() {
        // Login counts as true only when the use case succeeded and its data is true. A failed
        // result gives false.
        execute(block = {
            isUserLoggedInUseCase.execute()
        }) { result ->
            _predefinedTicketsViewState.update { currantState ->
                currantState.copy(
                    isUserLoggedIn = result.isSuccess && result.data
                )
            }
        }
        // Each of the four inner flows emits once, so combine emits one state after all four have
        // a value. The payment is read from the state when its flow is collected, not when this
        // function was called. Only the four fields set in the new PredefinedTicketsViewState
        // matter below.
        val ticketOfferInfoFlow: Flow<PredefinedTicketsViewState> = combine(
            flow { emit(predefinedTicketsBackend.minimalPayment) },
            flow { emit(_predefinedTicketsViewState.value.payment) },
            flow { emit(predefinedTicketsBackend.currency) },
            flow {
                val result = getRemoteUserBalanceUseCase.execute(UserBalanceParams(false, true))
                // A failed balance result is emitted as null instead of ending the flow, so
                // combine still gets its fourth value.
                if (!result.isSuccess) {
                    emit(null)
                } else {
                    emit(result.data)
                }
            }.handleFlowErrors { printUnexpectedError(it) }
        ) { minimalPayment, payment, currency, user ->
            PredefinedTicketsViewState(
                payment = payment,
                minimalPayment = minimalPayment,
                userBalance = user,
                currency = currency
            )
        }

        viewModelScope.launch(Dispatchers.IO) {

            // The local names are crossed: minimalPayment holds the payment and payment holds the
            // minimal payment. The copy below crosses them back, so each state field gets its own
            // value. The ticket list, login flag and other fields are kept from the current state.
            ticketOfferInfoFlow.collect { predefinedTicketsViewState ->
                val minimalPayment = predefinedTicketsViewState.payment
                val payment = predefinedTicketsViewState.minimalPayment
                val currency = predefinedTicketsViewState.currency
                _predefinedTicketsViewState.update { currentState ->
                    currentState.copy(
                        payment = minimalPayment,
                        minimalPayment = payment,
                        userBalance = predefinedTicketsViewState.userBalance,
                        currency = currency
                    )
                }
            }
        }
    }

    fun loadOffer() {
        // flowOn(Dispatchers.IO) makes the backend call and the operators above it run on IO.
        // launchIn ties the work to viewModelScope.
        flow {
            val ticketOfferResponse =
                predefinedTicketsBackend.loadOffer()
            emit(ticketOfferResponse)
        }
            .onEach {
                // A null result becomes an empty list with no ticket in preview. Otherwise the
                // first ticket is previewed, so a list of five shows the ticket at index 0.
                _predefinedTicketsViewState.update { currentState ->
                    currentState.copy(
                        predefinedTickets = it ?: emptyList(),
                        ticketInPreview = if (!it.isNullOrEmpty()) it[0] else null
                    )
                }
            }.onStart {
                // Sets the progress flag before the backend call runs.
                _predefinedTicketsViewState.update { currentState ->
                    currentState.copy(
                        inProgress = true
                    )
                }
            }
            .handleFlowErrors { error -> handleLoadOfferError(error) }
            .onCompletion {
                // onCompletion runs on success, on error and on cancellation, so inProgress is
                // cleared in every case.
                _predefinedTicketsViewState.update { currentState ->
                    currentState.copy(
                        inProgress = false
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Falls back to a fixed text when the throwable carries no message.
     */
    private fun handleLoadOfferError(error: Throwable) {
        _predefinedTicketsViewState.update { currentState ->
            currentState.copy(
                errorMessage = error.message ?: "Unexpected error"
            )
        }
    }

    fun playTicket(payment: Double, ticket: PredefinedTicket) {
        flow {
            val response = predefinedTicketsBackend.playTicket(payment, ticket)
            emit(response)
        }
            .onEach {
                handleResponse(it)
            }.onStart {
                // Clears the previous error and notification so that no stale message shows beside
                // the new attempt. On an accepted status, paymentInProgress stays true until
                // refreshUserBalance finishes.
                _predefinedTicketsViewState.update { currentState ->
                    currentState.copy(
                        errorMessage = "",
                        paymentInProgress = true,
                        inlineTicketNotification = null
                    )
                }
            }
            .handleFlowErrors { error -> handlePlayTicketError(error) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun handleResponse(it: SportTicketPayInResponse) {
        // The status string is compared with the companion constants. Any of the four accepted
        // values starts a balance refresh, which then clears paymentInProgress and shows the paid
        // notification.
        when (it.status) {
            OK, PAID, ACCEPTED, VERIFICATION_APPROVED  -> {
                refreshUserBalance()
            }
            else -> {
                // For any other status, the backend's statusMessage is shown. When it is null, the
                // text falls back to "Error" and error_on_paying is attached as the message
                // resource. For example, a REJECTED status with a null message shows the resource.
                _predefinedTicketsViewState.update { currentState ->
                    currentState.copy(
                        paymentInProgress = false,
                        inlineTicketNotification = GenericErrorInlineNotification(
                            errorMessage = it.statusMessage?.toString() ?: "Error",
                            msgResource = if (it.statusMessage == null) StringResources.error_on_paying else null,
                            overrideTapAction = { context -> emptyContextAction(context) }
                        )
                    )
                }
            }
        }
    }

    private fun handlePlayTicketError(error: Throwable) {
        // Only an APIAuthenticationException is handled as an expired session. All other
        // throwables take the generic error branch below.
        val isUnauthorizedAccessException = error is APIAuthenticationException
        if (isUnauthorizedAccessException) {
            executeSessionExpiredUseCase()
        }
        _predefinedTicketsViewState.update { currentState ->
            if (isUnauthorizedAccessException) {
                // No notification is set for an authentication failure. The login flag turning
                // false is the only state change besides ending the payment progress.
                currentState.copy(
                    isUserLoggedIn = false,
                    paymentInProgress = false
                )
            } else {
                currentState.copy(
                    errorMessage = error.message ?: "Unexpected error",
                    paymentInProgress = false,
                    inlineTicketNotification = GenericErrorInlineNotification(
                        errorMessage = "",
                        msgResource = StringResources.error_on_paying,
                        overrideTapAction = { context -> onErrorNotificationClick(context) }
                    )
                )
            }
        }

    }

    /**
     * Runs through execute from BaseViewModel with no result handler, so nothing is written to the
     * state here.
     */
    private fun executeSessionExpiredUseCase() {
        execute(
            block = {
                sessionExpiredUseCase.execute(
                    SessionExpiredParams(false, true)
                )
            }
        )
    }

    private fun onErrorNotificationClick(context: Context) {
    }

    private fun emptyContextAction(context: Context) {
    }

    /**
     * Leaves paymentInProgress and the loaded tickets unchanged, so it only hides messages.
     */
    fun clearNotifications() {
        _predefinedTicketsViewState.update { currentState ->
            currentState.copy(
                errorMessage = "",
                inlineTicketNotification = null
            )
        }
    }

    fun refreshUserStatus() {
        // The first lambda receives a throwable, the second fetches the balance, and the third
        // handles the result.
        execute({
                handleRefreshUserStatusError(it)
            }, {
                getRemoteUserBalanceUseCase.execute(UserBalanceParams(false, true))

            }, {
                // Success also sets isUserLoggedIn to true. A failed result only clears the
                // balance and leaves the login flag as it was.
                if (it.isSuccess) {
                    _predefinedTicketsViewState.update { currentState ->
                        currentState.copy(
                            userBalance = it.data,
                            isUserLoggedIn = true
                        )
                    }
                } else {
                    _predefinedTicketsViewState.update { currentState ->
                        currentState.copy(
                            userBalance = null
                        )
                    }
                }
            })
    }

    private fun refreshUserBalance() {
        execute(block = {
            getRemoteUserBalanceUseCase.execute(UserBalanceParams(false, true))
        }) { response ->
            _predefinedTicketsViewState.update { currentState ->
                if (response.isSuccess) {
                    // The paid notification takes its currency from the state, which is filled by
                    // getUserStatus. The balance shown is null when the response data is null.
                    currentState.copy(
                        paymentInProgress = false,
                        userBalance = response.data,
                        inlineTicketNotification = TicketPaidInlineNotification(
                            balance = response.data?.bettingBalance,
                            currency = currentState.currency
                        )
                    )
                } else {
                    currentState.copy(
                        paymentInProgress = false,
                        userBalance = null
                    )
                }

            }
        }
    }

    /**
     * A thrown error treats the user as logged out and drops the balance, unlike a failed result
     * in refreshUserStatus.
     */
    private fun handleRefreshUserStatusError(error: Throwable) {
        _predefinedTicketsViewState.update { currentState ->
            currentState.copy(
                userBalance = null,
                isUserLoggedIn = false
            )
        }
        error.printStackTrace()
    }

    private fun printUnexpectedError(error: Throwable) {
        println("Unexpected error")
    }

    /**
     * Pay-in status values that handleResponse treats as accepted.
     */
    companion object {
        private const val OK = "OK"
        private const val PAID = "PAID"
        private const val ACCEPTED = "ACCEPTED"
        private const val VERIFICATION_APPROVED = "VERIFICATION_APPROVED"

    }

}

/**
 * Maps a match to a row with one odd for display.
 */
fun PredefinedMatch.convertToMatchRow(): MatchRow {
    val oddsList = odds?.takeIf {
        it.isNotEmpty()
    }

    // Uses the first odd when the list is non-null and non-empty, otherwise a default
    // PredefinedOdd. For example, odds = emptyList() gives MatchRow(this, PredefinedOdd()).
    return MatchRow(this, oddsList?.get(0) ?: PredefinedOdd())
}
