/*
 * Holds the immutable state of a transactions screen: the loaded transactions, a map of days with
 * transactions, loading and cancellation flags, paging, error text, and authentication and
 * navigation flags.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.transactions

import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.repository.transactions.cancel.CancelTransactionData
import com.cydedor.data.repository.transactions.regular.TransactionData

/**
 * The defaults describe a screen before any load: no transactions, no work in progress, page 1 of
 * 0 pages, and no pending cancellation or authentication state.
 */
data class TransactionsViewState (
    val transactions: List<TransactionData> = listOf(),
    val daysInMonthWithTransactions: Map<Int, List<Int>> = hashMapOf(),

    val transactionsProgress: Boolean = false,
    val cancellationProgress: Boolean = false,
    val selectedTime: Long = 0L,
    val errorMessage: String = "",
    val currentPage: Int = 1,
    val transferCancellationResponse: CancelTransactionData? = null,
    val cancelRequest: TransactionData? = null,
    val authenticationState: AuthenticationState? = null,
    val pages: Int = 0,

    val navigatedToTransaction: Boolean = false,
    val isUserLoggedOut: Boolean = false
)
