/*
 * Keeps the betting-history screen's state in one StateFlow and fills it from two use cases: one
 * loads a page of bet transactions for a date, the other loads which days of that date's month
 * have transactions. Both build GetTransactionsParams from a Calendar and return a (result, month)
 * pair from the execute block, which blockOnMain receives as it and merges into the state. Day
 * data accumulates per month in daysInMonthWithTransactions, while each page load replaces the
 * history list. Authentication failures go to the session-expired use case, and other failures
 * clear the progress flag and store the message.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.transaction.parseSlipType
import com.cydedor.commonui.ui.screens.account.transaction.parseTransactionDescription
import com.cydedor.commonui.ui.screens.account.transaction.parseTypeWithMoneyDetailsDescription
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.usecase.transactions.regular.GetBetHistoryTransactionsUseCase
import com.cydedor.data.usecase.transactions.regular.GetDaysWithTransactionsUseCase
import com.cydedor.data.usecase.transactions.regular.GetTransactionsParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BettingHistoryViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getDaysWithTransactionsUseCase: GetDaysWithTransactionsUseCase,
    private val getBetHistoryTransactionsUseCase: GetBetHistoryTransactionsUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher,
) : BaseViewModel(coroutineContext) {

    /**
     * The only writable copy of the screen state; every update below goes through update on this
     * flow.
     */
    private val _bettingHistoryState: MutableStateFlow<BettingHistoryViewState> = MutableStateFlow(
        BettingHistoryViewState()
    )

    /**
     * Returns the same flow typed as read-only, so collectors see every update, but callers cannot
     * write through this type.
     */
    fun getBettingHistoryState(): StateFlow<BettingHistoryViewState> {
        return _bettingHistoryState
    }

    /**
     * Resets to a default BettingHistoryViewState, dropping the cached month-to-days map as well
     * as the list and paging data.
     */
    fun clearState() {
        _bettingHistoryState.update {
            BettingHistoryViewState()
        }
    }

    /**
     * An authentication failure only calls the session-expired use case with isLogout and
     * shouldTriggerAuthentication set to false, and leaves the state as it is, including
     * transactionsProgress; any other error clears progress and shows its message.
     */
    private fun handleError(error: UIError) {
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = false)) })
        } else {
            _bettingHistoryState.update { state ->
                state.copy(transactionsProgress = false, errorMessage = error.errorMessage)
            }
        }
    }

    /**
     * Progress and selectedTime are set before the request starts, so the UI shows loading for the
     * chosen day at once; each request asks for 20 transactions of the given page.
     */
    fun getBettingHistory(date: Date, page: Int) {
        _bettingHistoryState.update { state ->
            state.copy(
                transactionsProgress = true,
                selectedTime = date.time
            )
        }
        // Calendar.MONTH is zero-based, so a date in March yields month 2, and 2 becomes the key
        // the result is stored under.
        execute(
            block = {
                val cal = Calendar.getInstance()
                cal.time = date
                val month = cal.get(Calendar.MONTH)

                val params = GetTransactionsParams(
                    transactionsPerPage = 20,
                    currentPage = page,
                    date = cal.get(Calendar.DAY_OF_MONTH),
                    month = month,
                    year = cal.get(Calendar.YEAR)
                )
                val result =
                    getBetHistoryTransactionsUseCase.execute(params = params)
                // The month is returned with the result and used as its key in daysInMonthWithTransactions
                Pair(result, month)
            },
            blockOnMain = {
                if (it.first.isSuccess()) {
                    // historyList is replaced with this page's rows, not appended to; the map plus
                    // a pair overwrites only that month's entry, so a new result for month 2
                    // replaces the old one and keeps the other months.
                    _bettingHistoryState.update { state ->
                        state.copy(
                            historyList = it.first.data.transactions.map { bettingTransaction ->
                                if (bettingTransaction.slipType.isNotEmpty()) {
                                    // A non-empty slipType marks a slip row, which gets a parsed
                                    // slip-type description next to its type description.
                                    bettingTransaction.copy(
                                        typeDescription = parseTransactionDescription(bettingTransaction.type),
                                        slipTypeDescription = parseSlipType(bettingTransaction.slipType)
                                    )
                                } else {
                                    // Rows without a slip type get their money-details text parsed
                                    // instead.
                                    bettingTransaction.copy(
                                        typeDescription = parseTransactionDescription(bettingTransaction.type),
                                        typeWithMoneyDetailsDescription = parseTypeWithMoneyDetailsDescription(bettingTransaction.typeWithMoneyDetails)
                                    )
                                }
                            },
                            daysInMonthWithTransactions = state.daysInMonthWithTransactions + (it.second to it.first.data.daysInMonthWithTransactions),
                            transactionsProgress = false,
                            currentPage = it.first.data.paginationData.currentPage,
                            pages = it.first.data.paginationData.numberOfPages,
                        )
                    }
                } else {
                    // The failure's error is cast to UIError so handleError can pick the
                    // authentication or message path.
                    handleError(it.first.error as UIError)
                }
            }
        )
    }

    /**
     * Loads only the day markers, always as page 1, and never sets transactionsProgress; a failure
     * still goes through handleError, which may clear it.
     */
    fun getDaysWithTransactions(date: Date) {
        execute(
            block = {
                val cal = Calendar.getInstance()
                cal.time = date
                val month = cal.get(Calendar.MONTH)

                val params = GetTransactionsParams(
                    transactionsPerPage = 20,
                    currentPage = 1,
                    date = cal.get(Calendar.DAY_OF_MONTH),
                    month = month,
                    year = cal.get(Calendar.YEAR)
                )
                val result =
                    getDaysWithTransactionsUseCase.execute(params = params)
                Pair(result, month)
            },
            blockOnMain = {
                if (it.first.isSuccess()) {
                    // The raw result is stored under the month key, so it overwrites any entry
                    // getBettingHistory stored for that month.
                    _bettingHistoryState.update { state ->
                        state.copy(
                            daysInMonthWithTransactions = state.daysInMonthWithTransactions + (it.second to it.first.data)
                        )
                    }
                } else {
                    handleError(it.first.error as UIError)
                }
            }
        )
    }
}
