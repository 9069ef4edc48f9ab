/*
 * Sends a RESTORE action for one inbox message, named by the string param, for the current user.
 * The steps match PermanentlyDeleteMessageUseCase: load user data, require a member id, build a
 * MessageQuery with the JWT, and return the repository's Result as-is.
 */
package com.cydedor.data.usecase.inbox

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.inbox.InboxRepositoryInterface
import com.cydedor.data.repository.inbox.query.MessageActionType
import com.cydedor.data.repository.inbox.query.MessageQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestoreMessageUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
): ParameterizedUseCase<String, Unit> {
    override suspend fun execute(params: String): Result<Unit, UIError> {
        val userData = getUserDataUseCase.execute()
        // If the user lookup failed, its error is passed back and the repository is never called.
        if(!userData.isSuccess){
            return Result.error(userData.error)
        }
        // Without a member id the call ends with a MissingLcMemberId error converted to UIError.
        val lcMemberId = userData.data.lcMemberId ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
        val messageQuery =
            MessageQuery(
                playerId = lcMemberId,
                messageId = params,
                token = userData.data.jwt,
            )
        return inboxRepository.updateMessage(messageQuery, MessageActionType.RESTORE)
    }
}
