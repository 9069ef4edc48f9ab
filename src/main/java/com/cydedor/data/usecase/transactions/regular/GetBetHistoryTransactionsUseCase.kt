/*
 * Narrows the transactions from GetTransactionsUseCase to a bet history by running the same query.
 * On success, only the matching transactions are kept, and copy carries every other field of the
 * data over. A failure is passed on with its error.
 */
package com.cydedor.data.usecase.transactions.regular

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.transactions.regular.TransactionsData
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.trasactions.regular.IncomeOrOutcomeFlag
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBetHistoryTransactionsUseCase @Inject constructor(
    private val getTransactionsUseCase: GetTransactionsUseCase
) : ParameterizedUseCase<GetTransactionsParams, TransactionsData> {

    override suspend fun execute(params: GetTransactionsParams): Result<TransactionsData, UIError> {
        val result = getTransactionsUseCase.execute(params)
        if (result.isSuccess) {
            // The filter keeps the list order, and the result stays a success even when no
            // transaction matches, giving data with an empty transaction list.
            return Result.success(data = result.data.copy(transactions = result.data.transactions.filter {
                // Izostavlja se NSOFT_LUCKY6; u istoriju ulaze samo transakcije sa oznakom OUTCOME
                // ili tipa BENEFIT_TICKET_PAY_IN.
                it.slipType != "NSOFT_LUCKY6" && (it.flag == IncomeOrOutcomeFlag.OUTCOME || it.type == "BENEFIT_TICKET_PAY_IN")
            }))

        } else {
            return Result.error(error = result.error)
        }
    }
}
