/*
 * Drives the jackpot ticket screen by loading the ticket in preview, the currency, the betting
 * balance and the session state into one JackpotTicketsViewState, and by paying the previewed
 * ticket on request. Every request goes through execute, and the result of its block is handled in
 * blockOnMain and merged into the shared state flow with update. ResultCollector writes
 * sessionAlive into the same flow, so that flow is internal rather than private.
 */
package com.cydedor.jackpotmillionaire.ticket

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResultData
import com.cydedor.data.repository.ticket.data.TicketStatus
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotTicketInProgressUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.ticket.PlayJackpotTicketUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class JackpotTicketViewModel @Inject constructor(
    private val getJackpotTicketInProgressUseCase: GetJackpotTicketInProgressUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val playJackpotTicketUseCase: PlayJackpotTicketUseCase,
    private val userBalanceUseCase: GetLocalUserBalanceUseCase,
    private val sessionTokenUseCase: ObserveSessionTokenUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {
    /**
     * Single source of UI state; each handler copies in only its own fields, so results arriving
     * in any order do not overwrite one another.
     */
    internal val _jackpotTicketsViewState = MutableStateFlow(JackpotTicketsViewState())

    /**
     * Read-only view for the UI; it returns the same mutable instance typed as StateFlow, not a
     * copy.
     */
    val predefinedTicketsViewState: StateFlow<JackpotTicketsViewState>
        get() = _jackpotTicketsViewState

    /**
     * Starts four independent loads at construction; none waits for another, and each writes a
     * different field.
     */
    init {
        getTicket()
        getCurrency()
        getUserBalance()
        observeSession()
    }

    private fun getCurrency() {
        execute(
            block = { getCurrencyUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A failed lookup is ignored, so currency keeps whatever value the state
                    // already holds.
                    val currency = result.data as String

                    _jackpotTicketsViewState.update {
                        it.copy(
                            currency = currency
                        )
                    }
                }
            }
        )
    }

    private fun getTicket() {
        execute(
            block = { getJackpotTicketInProgressUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // If this load fails, ticketInPreview is left as it was; while it is null,
                    // playTicket returns without paying.
                    val ticketInPreview = result.data as PredefinedTicketData

                    _jackpotTicketsViewState.update {
                        it.copy(
                            ticketInPreview = ticketInPreview
                        )
                    }
                }
            }
        )
    }

    private fun getUserBalance() {
        execute(
            block = { userBalanceUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // Only bettingBalance is kept; playTicket also calls this after each non-error
                    // payment to refresh it.
                    val userBalance = (result.data as UserBalanceData).bettingBalance
                    _jackpotTicketsViewState.update {
                        it.copy(
                            userBalance = userBalance
                        )
                    }
                }

            }
        )
    }

    /**
     * Runs when a payment fails with an API authentication error; the params ask for
     * re-authentication without a logout, and its result is not handled.
     */
    private fun handleSessionExpired() {
        execute(
            block = {
                sessionExpiredUseCase.execute(
                    SessionExpiredParams(
                        isLogout = false,
                        shouldTriggerAuthentication = true
                    )
                )
            }
        )
    }

    /**
     * The block yields a flow, and ResultCollector applies each emission, so sessionAlive follows
     * the session token while collection runs.
     */
    private fun observeSession() {
        execute(
            block = {
                sessionTokenUseCase.execute()
            },
            blockOnMain = { flow ->
                flow.collect(ResultCollector(this))
            }
        )
    }

    /**
     * Removes only the inline notification; paymentInProgress and other fields stay as they are.
     */
    fun clearNotifications() {
        _jackpotTicketsViewState.update {
            it.copy(
                inlineTicketNotification = null
            )
        }
    }

    fun playTicket() {
        // With no ticket in preview the call does nothing and no state changes.
        val ticket = _jackpotTicketsViewState.value.ticketInPreview ?: return

        // Clearing the old notification and setting paymentInProgress before the request lets the
        // UI show progress; every result branch resets the flag to false.
        _jackpotTicketsViewState.update {
            it.copy(
                inlineTicketNotification = null,
                paymentInProgress = true
            )
        }

        execute(
            block = {
                playJackpotTicketUseCase.execute(ticket)
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _jackpotTicketsViewState.update {
                        it.copy(
                            paymentInProgress = false
                        )
                    }

                    // A successful call can still report a failed payment through status ERROR;
                    // any other status counts as paid.
                    val status = (result.data as PayInJackpotTicketResultData).status

                    if (status != TicketStatus.ERROR) {
                        // Reloads the balance because the payment changed it; this is a separate
                        // request, and the notification below is set without waiting for it.
                        getUserBalance()

                        _jackpotTicketsViewState.update {
                            it.copy(
                                inlineTicketNotification = TicketPaidInlineNotification()
                            )
                        }
                    } else {
                        // If statusMessage is null, the notification carries an empty errorMessage
                        // alongside msgResource.
                        _jackpotTicketsViewState.update {
                            it.copy(
                                inlineTicketNotification = GenericErrorInlineNotification(
                                    errorMessage = (result.data as PayInJackpotTicketResultData).statusMessage.orEmpty(),
                                    msgResource = StringResources.error_on_paying
                                )
                            )
                        }
                    }
                } else {
                    val error = result.error as UIError
                    // Only a NetworkError of type API_AUTHENTICATION triggers session expiry;
                    // every failure, including that one, still shows the error notification and
                    // clears paymentInProgress.
                    if (error is UIError.NetworkError
                        && error.errorType == NetworkErrorType.API_AUTHENTICATION
                    ) {
                        handleSessionExpired()
                    }

                    _jackpotTicketsViewState.update {
                        it.copy(
                            inlineTicketNotification = GenericErrorInlineNotification(
                                errorMessage = (result.error as UIError).errorMessage,
                                msgResource = StringResources.error_on_paying
                            ),
                            paymentInProgress = false
                        )
                    }
                }
            }
        )
    }
}
