/*
 * Registers the current user for inbox updates. It loads user data, requires a member id, and
 * sends the repository a SubscriptionRequest holding the JWT, the member id and the fixed "INBOX"
 * value, returning that Result unchanged.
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
class SubscribeToInboxUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
): ParameterlessUseCase<Unit> {
    override suspend fun execute(): Result<Unit, UIError> {
        val userData = getUserDataUseCase.execute()
        // When the user lookup fails, that error is returned and the repository is never called.
        if(!userData.isSuccess){
            return Result.error(userData.error)
        }

        val lcMemberId = userData.data.lcMemberId ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
        // "INBOX" is passed positionally as the third argument, after the two named ones.
        val subscriptionRequest =
            SubscriptionRequest(token = userData.data.jwt, playerId = lcMemberId, "INBOX")
        return inboxRepository.subscribeToInbox(subscriptionRequest)
    }

}
