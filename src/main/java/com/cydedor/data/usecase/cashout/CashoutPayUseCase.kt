/*
 * Pays out a ticket cashout through the repository and turns the reply into a TicketCashoutState.
 * That state is stored back in the repository under the params id and also returned. Server
 * failures and unapproved payouts become Error states rather than failed Results, so the caller
 * always gets a success that wraps the outcome.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.repository.cashout.models.CashoutPayParams
import com.cydedor.data.repository.cashout.models.TicketCashoutPayErrorType
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CashoutPayUseCase @Inject constructor(
    private val cashoutRepository: ICashoutRepository
): ParameterizedUseCase<CashoutPayParams, TicketCashoutState> {

    override suspend fun execute(params: CashoutPayParams): Result<TicketCashoutState, UIError> {
        val response = cashoutRepository.cashoutPay(data = params)

        val ticketCashoutState = if (response.isSuccess) {
            // approved is compared with true, so both false and null count as not approved and map
            // to AMOUNT_CHANGED.
            if (response.data.approved == true) {
                TicketCashoutState.Success(time = Date().time, payout = response.data.payment)
            } else {
                TicketCashoutState.Error(time = Date().time, errorType = TicketCashoutPayErrorType.AMOUNT_CHANGED)
            }
        } else {
            TicketCashoutState.Error(time = Date().time, errorType = TicketCashoutPayErrorType.SERVER_ERROR)
        }

        cashoutRepository.updateCashoutState(id = params.id, state = ticketCashoutState)

        return Result.success(ticketCashoutState)
    }
}
