/*
 * Fetches the signed-in user's message threads. It loads user data and stops early if the lookup
 * fails or the member id is missing. Otherwise it turns the caller's MessageThreadParams into a
 * thread query carrying the jwt, member id and a folder name, and returns the repository's result
 * directly.
 */
package com.cydedor.data.usecase.inbox

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.inbox.InboxRepositoryInterface
import com.cydedor.data.repository.inbox.MessageThreadData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.inbox.params.MessageThreadParams
import com.cydedor.data.usecase.inbox.params.toMessageThreadQuery
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMessageThreadsUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
) : ParameterizedUseCase<MessageThreadParams, MessageThreadData> {

    override suspend fun execute(params: MessageThreadParams): Result<MessageThreadData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // The error from the user lookup is passed through as it is.
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }

        val lcMemberId = userDataResult.data.lcMemberId
            ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())

        // The folder name comes from params.threadType.toString(), so the thread type's text form
        // decides which folder is queried.
        val messagesQuery = params.toMessageThreadQuery(
            jwt = userDataResult.data.jwt,
            playerId = lcMemberId,
            folderName = params.threadType.toString()
        )

        return inboxRepository.getAllMessageThreads(messagesQuery)
    }
}
