/*
 * Loads the content of one inbox message. The member id and jwt come from the user's data and the
 * message id comes from the caller. The three form a MessageQuery, which goes to the repository's
 * getMessage, and its Result is returned as it stands.
 */
package com.cydedor.data.usecase.inbox

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.inbox.InboxRepositoryInterface
import com.cydedor.data.repository.inbox.MessageContentData
import com.cydedor.data.repository.inbox.query.MessageQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMessageUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
) : ParameterizedUseCase<String, MessageContentData> {

    override suspend fun execute(params: String): Result<MessageContentData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // Any failure from the user lookup ends the call with that same error before the
        // repository is reached.
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }

        // A null member id gives a MissingLcMemberId error, converted to a UIError.
        val lcMemberId = userDataResult.data.lcMemberId
            ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())

        val query = MessageQuery(
            playerId = lcMemberId,
            messageId = params,
            token = userDataResult.data.jwt
        )

        return inboxRepository.getMessage(query)
    }
}
