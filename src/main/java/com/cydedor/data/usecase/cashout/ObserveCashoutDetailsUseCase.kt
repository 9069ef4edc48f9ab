/*
 * Streams cashout details only while the user's club is activated. User data results are reduced
 * to an activation flag, and repeated values are dropped. Each change of the flag switches to one
 * of two sources: the repository's live details, or a single logged-out error.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.repository.ticketStatus.TicketStatusData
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
class ObserveCashoutDetailsUseCase @Inject constructor(
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val cashoutRepository: ICashoutRepository
) : ParameterlessFlowUseCase<TicketStatusData> {
    override suspend fun execute(): Flow<Result<TicketStatusData, UIError>> {
        return observeUserDataUseCase.execute().map {
            // A failed user result counts as not activated, and `&&` keeps `data` from being read
            // on failure.
            it.isSuccess && it.data.isClubActivated
        }.distinctUntilChanged().flatMapLatest {
            // The flag only reaches here when it changes, so user updates that keep it the same do
            // not restart the repository subscription. Flipping it cancels the previous inner
            // flow.
            if(it) {
                cashoutRepository.observeCashoutDetails()
            } else {
                // Emits once and completes, so collectors see the error only until the flag
                // becomes true.
                flowOf(Result.error(UIError.DataSourceError(DataErrorType.USER_LOGGED_OUT)))
            }
        }
    }
}
