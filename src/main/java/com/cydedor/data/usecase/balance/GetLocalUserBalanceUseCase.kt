/*
 * Returns the balance the repository holds locally and passes its result through as is. No user
 * lookup or query is built, unlike the remote fetch.
 */
package com.cydedor.data.usecase.balance

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.IUserBalanceRepository
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLocalUserBalanceUseCase @Inject constructor(
        private val balanceRepository: IUserBalanceRepository,
) : ParameterlessUseCase<UserBalanceData?> {
    override suspend fun execute(): Result<UserBalanceData?, UIError> {
        return balanceRepository.getLocalUserBalance()
    }
}
