/*
 * Streams the cashout ticket overview only while the user's club is activated. A failed user
 * result also counts as not activated. When not activated, it emits a successful empty ticket list
 * instead of an error.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import com.cydedor.data.usecase.user.ObserveUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Singleton
class ObserveCashoutTicketsUseCase @Inject constructor(
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val cashoutRepository: ICashoutRepository
) : ParameterlessFlowUseCase<MyBetsTicketItemsData> {
    override suspend fun execute(): Flow<Result<MyBetsTicketItemsData, UIError>> {
        return observeUserDataUseCase.execute().map {
            it.isSuccess && it.data.isClubActivated
        }.distinctUntilChanged().flatMapLatest {
            if(it) {
                cashoutRepository.observeCashoutOverview()
            } else {
                // This is a success, not an error, so callers render an empty list; for example, a
                // logout changes the flag to false and replaces the tickets with zero items.
                flowOf(Result.success(MyBetsTicketItemsData.Tickets(emptyList())))
            }
        }
    }
}
