package com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.usecase.casino.transactions.CasinoTransactionsParams
import com.cydedor.data.usecase.casino.transactions.GetAllCasinoTransactionsUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.transactions.cancel.CancelTransactionUseCase
import com.cydedor.data.usecase.transactions.cancel.CancelTransactionsParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.models.transactions.Transaction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Casino transactions of one chosen day, the calendar markers of the days with transactions per
 * month, and the cancel flow.
 */
@HiltViewModel
class CasinoTransactionsViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val cancelTransactionUseCase: CancelTransactionUseCase,
    private val getAllCasinoTransactionsUseCase: GetAllCasinoTransactionsUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Mutable only inside the view model; the screen sees it through the read-only StateFlow
     * below.
     */
    private val _casinoTransactionsViewState = MutableStateFlow(CasinoTransactionsViewState())
    val casinoTransactionsViewState: StateFlow<CasinoTransactionsViewState>
        get() = _casinoTransactionsViewState

    /**
     * Every failure clears both progress flags, whichever request failed. An API authentication
     * error marks the session expired and triggers re-authentication without logging out. Any
     * other error only surfaces its message.
     */
    private fun handleError(error: UIError) {
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            _casinoTransactionsViewState.update {
                it.copy(transactionsProgress = false, cancellationProgress = false, authenticationState = AuthenticationState.SESSION_EXPIRED)
            }
            execute(block = {
                sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
            })
        } else {
            _casinoTransactionsViewState.update {
                it.copy(transactionsProgress = false, cancellationProgress = false, errorMessage = error.errorMessage)
            }
        }
    }

    /**
     * Loads the transactions from the start of the given day to the start of the next one.
     */
    fun getCasinoTransactions(date: Date) {
        // selectedTime keeps the exact time passed in, not the start of the day.
        _casinoTransactionsViewState.update { it.copy(transactionsProgress = true, selectedTime = date.time) }
        // Uses the device's time zone, so the day runs from local midnight. For example, 15:30 on
        // a day gives 00:00 that day to 00:00 the next.
        val start = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The clone keeps start unchanged. Adding a calendar day, not 24 hours, keeps end at local
        // midnight across a daylight-saving change.
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        // A failed currency lookup does not fail the load; the previously shown currency is kept.
        execute(
            block = {
                val currency = getCurrencyUseCase.execute()
                getAllCasinoTransactionsUseCase.execute(CasinoTransactionsParams(start.timeInMillis, end.timeInMillis)) to
                    (if (currency.isSuccess) currency.data else null)
            },
            blockOnMain = { (result, currency) ->
                if (result.isSuccess) {
                    // Newest first, all on one page. pages is 0 for an empty day, else 1, and
                    // currentPage resets to 1.
                    _casinoTransactionsViewState.update {
                        it.copy(
                            transactionsProgress = false,
                            transactions = result.data.sortedByDescending { transaction -> transaction.dateTime },
                            currentPage = 1,
                            pages = if (result.data.isEmpty()) 0 else 1,
                            currency = currency ?: it.currency
                        )
                    }
                } else handleError(result.error)
            }
        )
    }

    /**
     * Marks the days of the given date's month that have transactions, keyed by the zero-based
     * month like the regular transactions calendar.
     */
    fun getDaysWithTransactions(date: Date) {
        // Start of the month at local midnight, whatever day inside the month was passed.
        val start = Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Calendar.MONTH is zero-based, 0 to 11. The key has no year, so the same month of another
        // year replaces this entry.
        val month = start.get(Calendar.MONTH)
        // December's range ends on the first of January of the following year.
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        execute(
            block = { getAllCasinoTransactionsUseCase.execute(CasinoTransactionsParams(start.timeInMillis, end.timeInMillis)) },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // Days are read in local time, deduplicated and sorted. Transactions on the
                    // 3rd, 3rd and 17th give [3, 17].
                    val days = result.data.map { transaction ->
                        Calendar.getInstance().apply { timeInMillis = transaction.dateTime }.get(Calendar.DAY_OF_MONTH)
                    }.distinct().sorted()
                    _casinoTransactionsViewState.update {
                        // Replaces only this month's entry; markers of other months already loaded
                        // are kept.
                        it.copy(daysInMonthWithTransactions = it.daysInMonthWithTransactions.plus(month to days))
                    }
                } else handleError(result.error)
            }
        )
    }

    /**
     * Null closes the cancel confirmation.
     */
    fun setCancelRequest(request: Transaction?) {
        _casinoTransactionsViewState.update { it.copy(cancelRequest = request) }
    }

    fun cancelTransaction(transaction: Transaction) {
        // The confirmation is cleared before the request starts, so it is closed while the
        // cancellation is in progress.
        setCancelRequest(null)
        _casinoTransactionsViewState.update { it.copy(cancellationProgress = true) }
        execute(
            block = {
                cancelTransactionUseCase.execute(
                    CancelTransactionsParams(
                        transactionId = 0L,
                        transactionType = "",
                        withdrawalCode = "",
                        amount = transaction.amount
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _casinoTransactionsViewState.update { it.copy(transferCancellationResponse = result.data, cancellationProgress = false) }
                } else handleError(result.error)
            }
        )
    }

    fun clearCancelResponse() = _casinoTransactionsViewState.update { it.copy(transferCancellationResponse = null) }

    fun resetAuthorisationState() = _casinoTransactionsViewState.update { it.copy(authenticationState = null) }

    /**
     * Resets everything, including the loaded calendar markers and any pending session-expired
     * state.
     */
    fun clearState() = _casinoTransactionsViewState.update { CasinoTransactionsViewState() }
}
