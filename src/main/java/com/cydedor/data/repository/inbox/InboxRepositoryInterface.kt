/*
 * Declares the inbox operations, each suspending and returning a Result with either data or a
 * UIError, and InboxRepository implements it.
 */
package com.cydedor.data.repository.inbox

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.inbox.query.MessageActionType
import com.cydedor.data.repository.inbox.query.MessageQuery
import com.cydedor.data.repository.inbox.query.MessageThreadQuery
import com.cydedor.data.repository.inbox.query.SubscriptionRequest
import com.cydedor.data.service.Result

interface InboxRepositoryInterface {
    suspend fun getAllMessageThreads(params: MessageThreadQuery): Result<MessageThreadData, UIError>

    suspend fun getMessage(messageQuery: MessageQuery): Result<MessageContentData, UIError>

    suspend fun getNewMessagesCount(getNewMessageCountQuery: MessageQuery): Result<Int, UIError>

    /**
     * A not-subscribed state comes back as success(false) rather than an error, and the shown
     * implementation also gives false for player ids below 1.
     */
    suspend fun isSubscribeToInbox(request: SubscriptionRequest): Result<Boolean, UIError>

    suspend fun subscribeToInbox(request: SubscriptionRequest): Result<Unit, UIError>

    suspend fun unsubscribeToInbox(request: SubscriptionRequest): Result<Unit, UIError>

    /**
     * Succeeds with Unit, and actionType decides which flags the update request carries.
     */
    suspend fun updateMessage(messageQuery: MessageQuery, actionType: MessageActionType)
    : Result<Unit, UIError>
    }
