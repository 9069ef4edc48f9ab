/*
 * Declares the suspend operations of the cashout layer: streams for the overview, details and
 * count, and one-shot calls to pay, load or clear details, and update state. Every call reports
 * failure as a UIError result. The count is a StateFlow, so it always holds a current value.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.models.CashoutPayData
import com.cydedor.data.repository.cashout.models.CashoutPayParams
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ICashoutRepository {
    suspend fun observeCashoutOverview(): Flow<Result<MyBetsTicketItemsData, UIError>>
    suspend fun clearCashoutDetails(id: Long): Result<Unit, UIError>
    suspend fun loadNewDetails(data: TicketStatusData): Result<Unit, UIError>
    suspend fun observeCashoutDetails(): Flow<Result<TicketStatusData, UIError>>
    suspend fun cashoutPay(data: CashoutPayParams): Result<CashoutPayData, UIError>
    suspend fun cashoutSize(): StateFlow<Result<Int, UIError>>
    /**
     * In CashoutRepository, a successful update also schedules clearCashoutStateAfterInterval for
     * five seconds later.
     */
    suspend fun updateCashoutState(
        id: Long,
        state: TicketCashoutState,
    ):  Result<TicketCashoutState, UIError>
    suspend fun clearCashoutStateAfterInterval(
        id: Long,
        state: TicketCashoutState,
    ):  Result<Unit, UIError>
}
