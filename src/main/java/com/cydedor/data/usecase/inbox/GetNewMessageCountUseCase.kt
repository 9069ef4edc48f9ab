/*
 * Reports how many new messages the signed-in user has. It fetches user data, requires a member
 * id, builds a MessageQuery and hands it to the repository's getNewMessagesCount, returning that
 * Result unchanged.
 */
package com.cydedor.data.usecase.inbox

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.inbox.InboxRepositoryInterface
import com.cydedor.data.repository.inbox.query.MessageQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNewMessageCountUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
) : ParameterlessUseCase<Int> {

    /**
     * This method takes no parameters, because the member id and jwt both come from the user data.
     */
    override suspend fun execute(): Result<Int, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }

        // A missing member id returns a MissingLcMemberId error instead of a count.
        val lcMemberId = userDataResult.data.lcMemberId
            ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())

        val query = MessageQuery(
            playerId = lcMemberId,
            messageId = "",
            token = userDataResult.data.jwt
        )

        return inboxRepository.getNewMessagesCount(query)
    }
}
