/*
 * Splits a date into its day, zero-based month and year and requests the given page of
 * transactions from the view model's use case, pairing the result with the month.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.transactions

import com.cydedor.data.service.Result
import com.cydedor.data.usecase.transactions.regular.GetTransactionsParams
import com.cydedor.data.usecase.transactions.regular.GetTransactionsUseCase
import java.util.Calendar
import java.util.Date

/** Loads one page of transactions for [date], paired with its zero-based month. */
internal class TransactionsPageLoader(private val date: Date, private val model: TransactionsViewModel, private val page: Int) {
    suspend fun load(): Pair<Result<*, *>, Int> {
        val calendar = Calendar.getInstance().apply { timeInMillis = date.time }
        val month = calendar.get(Calendar.MONTH)
        val useCase: GetTransactionsUseCase = model.getTransactionsUseCase
        // Unlike the days loader, the page number comes from the caller; the other arguments are
        // built the same way.
        return useCase.execute(GetTransactionsParams(
            20,
            page,
            calendar.get(Calendar.DAY_OF_MONTH),
            month,
            calendar.get(Calendar.YEAR))
        ) to month
    }
}
