/*
 * Splits a date into its day, zero-based month and year and asks the days-with-transactions use
 * case for them, returning the result paired with that month so the view model can key it.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.transactions

import com.cydedor.data.service.Result
import com.cydedor.data.usecase.transactions.regular.GetDaysWithTransactionsUseCase
import com.cydedor.data.usecase.transactions.regular.GetTransactionsParams
import java.util.Calendar
import java.util.Date

/** Loads the days with transactions for the month of [date], paired with that zero-based month. */
internal class DaysWithTransactionsLoader(private val date: Date,
                                          private val model: TransactionsViewModel
) {
    suspend fun load(): Pair<Result<*, *>, Int> {
        // Calendar uses the default time zone, so the fields come from local time; for example, a
        // date in March gives month 2, which is both sent and returned.
        val calendar = Calendar.getInstance().apply { timeInMillis = date.time }
        val month = calendar.get(Calendar.MONTH)
        val useCase: GetDaysWithTransactionsUseCase = model.getDaysWithTransactionsUseCase
        return useCase.execute(GetTransactionsParams(
            20,
            1,
            calendar.get(Calendar.DAY_OF_MONTH),
            month,
            calendar.get(Calendar.YEAR))
        ) to month
    }
}
