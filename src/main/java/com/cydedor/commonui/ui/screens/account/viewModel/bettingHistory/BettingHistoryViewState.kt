/*
 * Holds the betting history screen state as one immutable value, which can be updated through the
 * generated copy.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory

import com.cydedor.commonui.ui.mybets.BetSlip
import com.cydedor.data.repository.transactions.regular.TransactionData
import com.cydedor.models.transactions.Transaction
import java.util.Date

/**
 * selectedTime defaults to the current time in epoch milliseconds, taken when each instance is
 * built; currentPage starts at 1 while pages starts at 0.
 */
data class BettingHistoryViewState(
    val historyList: List<TransactionData> = emptyList(),
    val daysInMonthWithTransactions: Map<Int, List<Int>> = hashMapOf(),
    val transactionsProgress: Boolean = false,
    val selectedTime: Long = Date().time,
    val errorMessage: String = "",
    val currentPage: Int = 1,
    val pages: Int = 0,
    val details: BetSlip? = null,
    val selectedTransaction: Transaction? = null,
)
