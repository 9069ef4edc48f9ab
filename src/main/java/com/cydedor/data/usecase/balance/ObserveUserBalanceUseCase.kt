/*
 * Exposes the balance repository's stream of user balance results as a parameterless flow use
 * case. Callers receive each update, success or error, exactly as the repository emits it.
 */
package com.cydedor.data.usecase.balance

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.IUserBalanceRepository
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ObserveUserBalanceUseCase @Inject constructor(
        private val balanceRepository: IUserBalanceRepository,
) : ParameterlessFlowUseCase<UserBalanceData?> {
    override suspend fun execute(): Flow<Result<UserBalanceData?, UIError>> {
        return balanceRepository.observeUserBalance()
    }
}
