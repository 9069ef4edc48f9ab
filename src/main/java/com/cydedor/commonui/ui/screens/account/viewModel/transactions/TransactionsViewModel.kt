/*
 * Keeps the transactions screen state in one state flow and updates it from paged transaction
 * loads, per-month day lists and transaction cancellation. Each public action runs its work
 * through the base class's execute, then applies the result in blockOnMain by copying the current
 * state. Day lists build up in a map keyed by zero-based month. Failures go through handleError,
 * which either starts re-authentication or records the message and clears the progress flags.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.transactions

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.transaction.parseSlipType
import com.cydedor.commonui.ui.screens.account.transaction.parseTransactionDescription
import com.cydedor.commonui.ui.screens.account.transaction.parseTypeWithMoneyDetailsDescription
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.transactions.cancel.CancelTransactionData
import com.cydedor.data.repository.transactions.regular.TransactionData
import com.cydedor.data.repository.transactions.regular.TransactionsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.transactions.cancel.CancelTransactionUseCase
import com.cydedor.data.usecase.transactions.cancel.CancelTransactionsParams
import com.cydedor.data.usecase.transactions.regular.GetDaysWithTransactionsUseCase
import com.cydedor.data.usecase.transactions.regular.GetTransactionsUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TransactionsViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    internal val getTransactionsUseCase: GetTransactionsUseCase,
    internal val getDaysWithTransactionsUseCase: GetDaysWithTransactionsUseCase,
    private val cancelTransactionUseCase: CancelTransactionUseCase,
    @param:IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Every change goes through update and copy, so any field a copy does not name keeps its
     * previous value.
     */
    private val _transactionsViewState = MutableStateFlow(TransactionsViewState())

    private fun handleError(error: UIError) {
        // An API authentication failure leaves the view state untouched, including any progress
        // flags, and asks the session use case to trigger authentication without logging out.
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            execute(block = {
                sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
            })
        } else {
            // Any other error clears both progress flags, even if only one operation was running.
            _transactionsViewState.update {
                it.copy(transactionsProgress = false, cancellationProgress = false, errorMessage = error.errorMessage)
            }
        }
    }

    val transactionViewState: StateFlow<TransactionsViewState>
        get() = _transactionsViewState

    fun getTransactions(date: Date,
                        page: Int) {
        // Progress and selectedTime are set before the load starts, so the chosen date is already
        // in state while the load runs.
        _transactionsViewState.update { it.copy(transactionsProgress = true, selectedTime = date.time) }
        execute(block = { TransactionsPageLoader(date, this@TransactionsViewModel, page).load() },
            blockOnMain = { result: Pair<Result<*, *>, Int> ->
                run {
                    if (result.first.isSuccess()) {
                        // A successful page result must carry TransactionsData, as this cast
                        // requires.
                        with(result.first.data as TransactionsData) {
                            // Inside with, daysInMonthWithTransactions means the loaded data,
                            // while the existing map is read through viewState. plus replaces any
                            // entry for the same month, so loading March twice keeps one key, 2.
                            // The transactions list is replaced, not appended.
                            _transactionsViewState.update { viewState ->
                                viewState.copy(transactionsProgress = false,
                                    daysInMonthWithTransactions = viewState.daysInMonthWithTransactions.plus(
                                        result.second to daysInMonthWithTransactions
                                    ),
                                    transactions = transactions.map {
                                        // Items with a slip type get a slip description; the
                                        // others get a money-details description; both kinds get a
                                        // type description.
                                        if (it.slipType.isNotEmpty()) it.copy(
                                            typeDescription = parseTransactionDescription(it.type),
                                            slipTypeDescription = parseSlipType(it.slipType)
                                        ) else it.copy(
                                            typeDescription = parseTransactionDescription(it.type),
                                            typeWithMoneyDetailsDescription = parseTypeWithMoneyDetailsDescription(it.typeWithMoneyDetails)
                                        )
                                    },
                                    currentPage = paginationData.currentPage,
                                    pages = paginationData.numberOfPages)
                            }
                        }
                    } else handleError(result.first.error as UIError)
                }
            })
    }

    /**
     * Leaves transactionsProgress alone, so it can run next to a page load without changing the
     * loading state.
     */
    fun getDaysWithTransactions(date: Date){
        execute(
            block = { DaysWithTransactionsLoader(date, this@TransactionsViewModel).load() },
            blockOnMain = { result: Pair<Result<*, *>, Int> ->
                run{
                    // The cast relies on the use case returning a List<Int> for the month.
                    if (result.first.isSuccess()) {
                        _transactionsViewState.update { viewState ->
                            viewState.copy(
                                daysInMonthWithTransactions = viewState.daysInMonthWithTransactions.plus(
                                    result.second to result.first.data as List<Int>
                                )
                            )
                        }
                    } else handleError(result.first.error as UIError)
                }
            })
    }

    /**
     * Setting any request, even null, also marks cancellation as in progress.
     */
    fun setCancelRequest(request: TransactionData?) {
        _transactionsViewState.update { it.copy(cancelRequest = request, cancellationProgress = true) }
    }

    fun cancelTransaction(transaction: TransactionData) {
        // Clearing the request first keeps cancellationProgress true until success or a
        // non-authentication error resets it.
        setCancelRequest(null)
        execute(
            block = {
                cancelTransactionUseCase.execute(
                    CancelTransactionsParams(
                        transaction.id, transaction.type, transaction.withdrawalCode, transaction.amount
                    ))
            },
            blockOnMain = { result: Result<*, *> ->
                run {
                    if (result.isSuccess()) {
                        _transactionsViewState.update { it.copy(transferCancellationResponse = result.data as CancelTransactionData, cancellationProgress = false) }
                    } else handleError(result.error as UIError)
                }
            })
    }

    /**
     * Drops only the cancellation response; loaded data and progress flags stay.
     */
    fun clearCancelResponse() = _transactionsViewState.update { it.copy(transferCancellationResponse = null) }

    /**
     * Replaces the whole state with defaults, discarding transactions, the month map and any
     * error.
     */
    fun clearState() = _transactionsViewState.update { TransactionsViewState() }
}
