/*
 * Asks the repository to clear the cashout state for an id after an interval. It unpacks the id
 * and state from ClearCashoutStateParams and passes the repository's Result back unchanged.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearCashoutStateAfterIntervalUseCase @Inject constructor(
    private val cashoutRepository: ICashoutRepository
): ParameterizedUseCase<ClearCashoutStateParams, Unit> {

    override suspend fun execute(params: ClearCashoutStateParams): Result<Unit, UIError> {
        return cashoutRepository.clearCashoutStateAfterInterval(params.id, params.state)
    }
}
