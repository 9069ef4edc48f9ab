/*
 * Clears the cashout details kept for the given id by handing the id straight to the repository
 * and returning its Result unchanged.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearCashoutDetailsUseCase @Inject constructor(
    private val cashoutRepository: ICashoutRepository
): ParameterizedUseCase<Long, Unit> {

    override suspend fun execute(params: Long): Result<Unit, UIError> {
        return cashoutRepository.clearCashoutDetails(params)
    }
}
