/*
 * Removes the current user's inbox subscription. It builds the same SubscriptionRequest as
 * SubscribeToInboxUseCase, from the JWT, the member id and "INBOX", but passes it to
 * unsubscribeToInbox and returns that Result unchanged.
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
class UnsubscribeToInboxUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val inboxRepository: InboxRepositoryInterface
): ParameterlessUseCase<Unit> {
    override suspend fun execute(): Result<Unit, UIError> {
        val userData = getUserDataUseCase.execute()
        // A failed user lookup is returned as-is before any user data is read.
        if(!userData.isSuccess){
            return Result.error(userData.error)
        }
        // A missing member id yields a MissingLcMemberId error mapped to UIError, so no request is
        // sent without a player id.
        val lcMemberId = userData.data.lcMemberId ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
        val subscriptionRequest =
            SubscriptionRequest(token = userData.data.jwt, playerId = lcMemberId, "INBOX")
        return inboxRepository.unsubscribeToInbox(subscriptionRequest)
    }

}
