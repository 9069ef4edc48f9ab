/*
 * Removes one inbox message for the signed-in user. It loads the user's data, builds a
 * MessageQuery from the member id, the given message id and the user's jwt, and asks the inbox
 * repository to apply the ARCHIVE action.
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
class DeleteMessageUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
) : ParameterizedUseCase<String, Unit> {

    /**
     * params is the message id, and it goes into the query unchanged.
     */
    override suspend fun execute(params: String): Result<Unit, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // If the user lookup fails, its own error is returned and the repository is never called.
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }

        // No query can be built without a member id, so a null id ends the call with a
        // MissingLcMemberId error turned into a UIError.
        val lcMemberId = userDataResult.data.lcMemberId
            ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())

        val query = MessageQuery(
            playerId = lcMemberId,
            messageId = params,
            token = userDataResult.data.jwt
        )

        // Deleting a message archives it on the server.
        return inboxRepository.updateMessage(query, MessageActionType.ARCHIVE)
    }
}
