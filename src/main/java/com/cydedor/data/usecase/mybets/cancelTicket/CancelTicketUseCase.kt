/*
 * Cancels a ticket for the current user. It first reads the session token and user id, then
 * rejects the request if either is unusable. Otherwise it passes the caller's params, with those
 * two fields filled in, to the my-bets repository, whose Result is returned unchanged.
 */
package com.cydedor.data.usecase.mybets.cancelTicket

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketData
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelTicketUseCase @Inject constructor(
    private val myBetsRepository: IMyBetsRepository,
    private val getUserDataUseCase: GetUserDataUseCase
):ParameterizedUseCase<CancelTicketParams, CancelTicketData>{
    override suspend fun execute(params: CancelTicketParams): Result<CancelTicketData, UIError> {
        val result = getUserDataUseCase.execute()
        val session: String
        val userId: Int
        if(result.isSuccess){
            session = result.data.sessionToken
            userId = result.data.userId
        } else{
            // A failed user lookup is returned as-is, and the repository is never called.
            return Result.error(result.error)
        }
        // An empty or whitespace-only token, or a user id of 0, yields MISSING_PARAMETERS before
        // any cancel request is made.
        if (session.isBlank() || userId == 0) {
            return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
        }
        // copy keeps every other field the caller set but overwrites sessionId and userId, and the
        // Int id is widened to Long, for example 42 becomes 42L.
        val cancelTicketParams = params.copy(sessionId = session, userId = userId.toLong())
        return myBetsRepository.cancelTicket(cancelTicketParams)

    }

}
