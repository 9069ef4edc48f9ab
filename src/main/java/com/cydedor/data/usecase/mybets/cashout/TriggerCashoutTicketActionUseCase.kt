/*
 * Turns a cashout action into a new ticket state and stores that state through the repository. For
 * a confirmation, it then runs the payout use case and returns that result instead of the
 * repository's.
 */
package com.cydedor.data.usecase.mybets.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.repository.cashout.models.CashoutPayParams
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.cashout.CashoutPayUseCase

import javax.inject.Inject

class TriggerCashoutTicketActionUseCase @Inject constructor(
    private val cashoutRepository: ICashoutRepository,
    private val cashoutPayUseCase: CashoutPayUseCase
) : ParameterizedUseCase<CashoutActionParams, TicketCashoutState> {


    override suspend fun execute(params: CashoutActionParams): Result<TicketCashoutState, UIError> {
        // Only CONFIRM uses payoutAmount, carrying it into the Loading state; the other two
        // actions ignore it.
        val newState = when (params.action) {
            CashoutTicketAction.INITIALIZE -> TicketCashoutState.AwaitingConfirmation()
            CashoutTicketAction.CONFIRM -> TicketCashoutState.Loading(params.payoutAmount)
            CashoutTicketAction.CANCEL -> TicketCashoutState.Initial()
        }

        // The state is written before any payment, so a confirmed ticket is already stored as
        // Loading when the payout starts.
        val updateResult = cashoutRepository.updateCashoutState(params.id, newState)

        // For INITIALIZE and CANCEL, the repository's update result is the final answer.
        if (params.action != CashoutTicketAction.CONFIRM) {
            return updateResult
        }

        val cashoutPayParams = CashoutPayParams(
            params.payoutAmount,
            params.id
        )

        // On CONFIRM only the payout result is returned, whatever the state update gave back.
        return cashoutPayUseCase.execute(cashoutPayParams)
    }
}
