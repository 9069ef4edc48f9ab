/*
 * Wraps the inbox network data source and turns its results into Result values that carry either
 * domain data or a UIError. Each method builds a request from its query, makes one data source
 * call and branches on isSuccess. The success branch maps or reduces the payload, and the failure
 * branch converts the exception with toUIError. The class keeps no state besides the injected data
 * source, so calls are independent and need no particular order.
 */
package com.cydedor.data.repository.inbox

import com.cydedor.data.datasource.inbox.network.InboxNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.inbox.query.MessageActionType
import com.cydedor.data.repository.inbox.query.MessageQuery
import com.cydedor.data.repository.inbox.query.MessageThreadQuery
import com.cydedor.data.repository.inbox.query.SubscriptionRequest
import com.cydedor.data.repository.inbox.query.toRequest
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.inbox.message.MessageUpdateRequest
import com.cydedor.data.service.model.inbox.message_thread.toData

class InboxRepository(private val inboxNetworkDataSource: InboxNetworkDataSource) :
    InboxRepositoryInterface {

    override suspend fun getAllMessageThreads(params: MessageThreadQuery): Result<MessageThreadData, UIError> {

        val requestData = params.toRequest()
        val result = inboxNetworkDataSource.getMessageThreads(requestData)

        // result.data is read only inside the success branch and result.error only in the failure
        // branch, and every method below follows the same split.
        return if (result.isSuccess) {
            val messageThreadData = result.data.toData()
            Result.success(messageThreadData)
        } else {
            val apiException = result.error
            // toUIError turns the API exception into a UIError, so callers receive a UIError
            // rather than the data source's exception.
            val uiError = apiException.toUIError()
            Result.error(uiError)
        }

    }

    override suspend fun getMessage(messageQuery: MessageQuery): Result<MessageContentData, UIError> {

        val requestData = messageQuery.toRequest()
        val result = inboxNetworkDataSource.getMessage(requestData)

        return if (result.isSuccess) {
            val messageContentData = result.data.toData()
            Result.success(messageContentData)
        } else {
            val apiException = result.error
            val uiError = apiException.toUIError()
            Result.error(uiError)
        }

    }

    override suspend fun getNewMessagesCount(getNewMessageCountQuery: MessageQuery): Result<Int, UIError> {
        val requestData = getNewMessageCountQuery.toRequest()
        val result = inboxNetworkDataSource.getNewMessageCount(requestData)

        return if (result.isSuccess) {
            // Only the count field of the response is kept, and any other response fields are
            // dropped.
            val count = result.data.count
            Result.success(count)
        } else {
            val apiException = result.error
            val uiError = apiException.toUIError()
            Result.error(uiError)
        }


    }

    override suspend fun isSubscribeToInbox(request: SubscriptionRequest): Result<Boolean, UIError> {
        // Player ids below 1 short-circuit to success(false) without a network call, so playerId 0
        // returns not subscribed.
        if (request.playerId < 1) return Result.success(false)
        val result = inboxNetworkDataSource.getSubscription(request)

        return if (result.isSuccess) {
            // The player counts as subscribed when activeSubscriptions contains "INBOX", and other
            // active subscriptions do not count.
            val isSubscribed = result.data.activeSubscriptions.contains("INBOX")
            Result.success(isSubscribed)
        } else {
            val apiException = result.error
            val uiError = apiException.toUIError()
            Result.error(uiError)
        }
    }

    override suspend fun subscribeToInbox(request: SubscriptionRequest): Result<Unit, UIError> {
        // Unlike isSubscribeToInbox, this has no player id check, and the response body is
        // discarded on success.
        val result = inboxNetworkDataSource.subscribeToInbox(request)
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            val apiException = result.error
            val uiError = apiException.toUIError()
            Result.error(uiError)
        }
    }

    override suspend fun unsubscribeToInbox(request: SubscriptionRequest): Result<Unit, UIError> {
        val result = inboxNetworkDataSource.unsubscribeToInbox(request)
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            val apiException = result.error
            val uiError = apiException.toUIError()
            Result.error(uiError)
        }
    }

    override suspend fun updateMessage(
        messageQuery: MessageQuery,
        actionType: MessageActionType,
    ): Result<Unit, UIError> {
        // Maps the action to archive, delete and favourite flags: ARCHIVE gives (true, false,
        // null), DELETE gives (false, true, null), and RESTORE and OPENED both give (false, false,
        // null), so the request cannot tell those two apart. The when has no else branch, so
        // adding an action constant requires a new branch here.
        val (archive, delete, active) = when (actionType) {
            MessageActionType.ARCHIVE -> Triple(true, false, null)
            MessageActionType.DELETE -> Triple(false, true, null)
            MessageActionType.RESTORE -> Triple(false, false, null)
            MessageActionType.OPENED -> Triple(false, false, null)
        }

        // The message id is sent as threadId, and the third flag, which is always null here, fills
        // isFavourite.
        val request = MessageUpdateRequest(
            threadId = messageQuery.messageId,
            playerId = messageQuery.playerId,
            token = messageQuery.token,
            isArchived = archive,
            isDeleted = delete,
            isFavourite = active
        )

        val result = inboxNetworkDataSource.updateMessage(request)
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            val apiException = result.error
            val uiError = apiException.toUIError()
            Result.error(uiError)
        }
    }
}
