/*
 * Passes the repository's cashout size flow straight through as a singleton, with no check of the
 * user's login or club status.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveCashoutSizeUseCase @Inject constructor(
    private val cashoutRepository: ICashoutRepository
): ParameterlessFlowUseCase<Int> {
    override suspend fun execute() = cashoutRepository.cashoutSize()

}
