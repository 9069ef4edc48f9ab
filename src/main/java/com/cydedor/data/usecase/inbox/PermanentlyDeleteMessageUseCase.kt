/*
 * Sends a DELETE action for one inbox message, named by the string param, on behalf of the current
 * user. User data is loaded first, then its member id and JWT go into a MessageQuery, and the
 * repository's Result is returned unchanged.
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
class PermanentlyDeleteMessageUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
): ParameterizedUseCase<String, Unit> {
    override suspend fun execute(params: String): Result<Unit, UIError> {
        val userData = getUserDataUseCase.execute()
        // A failed user lookup returns its own error here, so data is read only after a success.
        if(!userData.isSuccess){
            return Result.error(userData.error)
        }
        // A null member id stops here with a MissingLcMemberId error mapped to UIError, so no
        // query is sent without a player id.
        val lcMemberId = userData.data.lcMemberId ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
        val messageQuery =
            MessageQuery(
                playerId = lcMemberId,
                messageId = params,
                token = userData.data.jwt,
            )
        return inboxRepository.updateMessage(messageQuery, MessageActionType.DELETE)
    }
}
