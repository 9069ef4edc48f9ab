/*
 * Asks the inbox repository whether the signed-in user is subscribed to the inbox channel. It
 * builds a SubscriptionRequest from the user's jwt and member id and returns the repository's
 * Boolean Result.
 */
package com.cydedor.data.usecase.inbox

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.inbox.InboxRepositoryInterface
import com.cydedor.data.repository.inbox.query.SubscriptionRequest
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsSubscribeToInboxUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
) : ParameterlessUseCase<Boolean> {

    override suspend fun execute(): Result<Boolean, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // A failed user lookup is returned as it is, and the subscription check is skipped.
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }

        // A null member id ends the call with a MissingLcMemberId error instead of a Boolean.
        val lcMemberId = userDataResult.data.lcMemberId
            ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())

        // The channel is fixed to "INBOX", so this use case checks only that one channel.
        val request = SubscriptionRequest(
            token = userDataResult.data.jwt,
            playerId = lcMemberId,
            channel = "INBOX"
        )

        return inboxRepository.isSubscribeToInbox(request)
    }
}
