/*
 * Immutable UI state for a paged list of casino transactions. It holds the loaded rows, a map from
 * Int keys to Int lists for days with transactions, separate flags for loading and for cancelling,
 * and the pending cancel request with its response.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions

import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.repository.casino.data.CasinoTransactionData
import com.cydedor.data.repository.transactions.cancel.CancelTransactionData
import com.cydedor.models.transactions.Transaction

/**
 * Every field has a default, so a no-argument instance is an empty state on page 1 with zero pages
 * and no flags set.
 */
data class CasinoTransactionsViewState (
    val transactions: List<CasinoTransactionData> = emptyList(),
    val daysInMonthWithTransactions: Map<Int, List<Int>> = HashMap(),
    val transactionsProgress: Boolean = false,
    val cancellationProgress: Boolean = false,
    val selectedTime: Long = 0L,
    val errorMessage: String = "",
    val currentPage: Int = 1,
    val transferCancellationResponse: CancelTransactionData? = null,
    val cancelRequest: Transaction? = null,
    val authenticationState: AuthenticationState? = null,
    val pages: Int = 0,
    val currency: String = ""
)
