/*
 * Runs the same transaction query and returns only its list of days in the month that have
 * transactions, passing any error on unchanged. The paging fields in the params are still sent
 * even though only the day list is used.
 */
package com.cydedor.data.usecase.transactions.regular

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetDaysWithTransactionsUseCase @Inject constructor(
    private val getTransactionsUseCase: GetTransactionsUseCase
) : ParameterizedUseCase<GetTransactionsParams, List<Int>> {

    override suspend fun execute(params: GetTransactionsParams): Result<List<Int>, UIError> {
        val result = getTransactionsUseCase.execute(params)
        if (result.isSuccess) {
            return Result.success(result.data.daysInMonthWithTransactions)
        } else {
            return Result.error(result.error)
        }
    }
}
