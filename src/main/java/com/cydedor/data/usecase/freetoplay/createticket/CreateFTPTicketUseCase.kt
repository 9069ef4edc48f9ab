/*
 * Creates a free-to-play ticket for the current user by looking up the user's data and sending the
 * caller's params to the repository with playerId set to that user's lcMemberId. The repository is
 * called only when the lookup succeeds and yields a non-null member id. In every other case an
 * error is returned, and the repository's result is passed back unchanged.
 */
package com.cydedor.data.usecase.freetoplay.createticket

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketData
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateFTPTicketUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val repository: FTPRepositoryInterface,
) : ParameterizedUseCase<CreateFTPTicketParams, CreateFTPTicketData> {

    override suspend fun execute(
        params: CreateFTPTicketParams,
    ): Result<CreateFTPTicketData, UIError> {

        val getUserDataResponse = getUserDataUseCase.execute()
        // Folding a failed lookup into null lets the single elvis check below handle both the
        // failed lookup and the missing id, which keeps one exit path for both.
        val identifier = if (getUserDataResponse.isSuccess) {
            getUserDataResponse.data.lcMemberId
        } else {
            null
        }

        // A failed lookup returns its own error and a successful one MISSING_LC_MEMBER_ID, so a
        // ticket is only sent to the repository with a non-null member id.
        val id = identifier
            ?: return Result.error(
                if (getUserDataResponse.isSuccess) UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID) else getUserDataResponse.error
            )

        // Whatever playerId the caller set is replaced by the looked-up id, and the other fields
        // of params are passed through as given.
        return repository.createFTPTicket(
            params.copy(
                playerId = id
            )
        )
    }
}
