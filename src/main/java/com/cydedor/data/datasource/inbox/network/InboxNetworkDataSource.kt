/*
 * Exposes inbox endpoints of InboxExternalApiService as suspend methods that run through
 * BaseNetworkDataSource.fetchData, with the IO dispatcher handed to the base class. Each method
 * converts its request into the body the service expects, sends it through a NetworkRequest
 * callFactory, and returns the response unchanged through an identity processResponse. The three
 * subscription calls share SubscriptionRequest. They differ in which service method they call and
 * in whether the INBOX channel is added.
 */
package com.cydedor.data.datasource.inbox.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.inbox.query.SubscriptionRequest
import com.cydedor.data.service.InboxExternalApiService
import com.cydedor.data.service.model.inbox.message.MessageBodyRequest
import com.cydedor.data.service.model.inbox.message.MessageRequest
import com.cydedor.data.service.model.inbox.message.MessageUpdateRequest
import com.cydedor.data.service.model.inbox.message.toUpdateMessageRequest
import com.cydedor.data.service.model.inbox.message_count.NewMessageCountRequest
import com.cydedor.data.service.model.inbox.message_thread.MessageThreadRequest
import com.cydedor.data.service.model.inbox.subscription.SubscriptionBodyRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class InboxNetworkDataSource @Inject constructor(
    private val apiService: InboxExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    private companion object {
        /**
         * Channel name sent by subscribeToInbox and unsubscribeToInbox; getSubscription leaves it
         * out of the body.
         */
        const val CHANNEL_INBOX = "INBOX"
    }

    /**
     * Builds the body from only playerId and messageId.
     */
    suspend fun getMessage(
        requestData: MessageRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.getMessage(MessageBodyRequest(requestData.playerId, requestData.messageId)) },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * toUpdateMessageRequest converts the request model into the service body before the call.
     */
    suspend fun updateMessage(
        requestData: MessageUpdateRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.updateMessages(requestData.toUpdateMessageRequest()) },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * Reuses MessageRequest but sends only its playerId, so messageId has no effect on the count.
     */
    suspend fun getNewMessageCount(
        requestData: MessageRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.getNewMessageCount(NewMessageCountRequest(requestData.playerId)) },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * Passes only playerId to SubscriptionBodyRequest, unlike the subscribe calls, which add
     * CHANNEL_INBOX.
     */
    suspend fun getSubscription(
        requestData: SubscriptionRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.getSubscription(SubscriptionBodyRequest(requestData.playerId)) },
            processResponse = { it }
        ),
        service = apiService
    )

    suspend fun subscribeToInbox(
        requestData: SubscriptionRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService ->
                apiService.subscribeToInbox(SubscriptionBodyRequest(requestData.playerId, CHANNEL_INBOX))
            },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * The body is built exactly as in subscribeToInbox; only the service method called differs.
     */
    suspend fun unsubscribeToInbox(
        requestData: SubscriptionRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.unsubscribeToInbox(SubscriptionBodyRequest(requestData.playerId, CHANNEL_INBOX)) },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * MessageThreadRequest goes to the service as it is, with no conversion.
     */
    suspend fun getMessageThreads(
        requestData: MessageThreadRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.getAllMessageThreads(requestData) },
            processResponse = { it }
        ),
        service = apiService
    )

    override val TAG: String get() {
        return "InboxNetworkDataSource"
    }
}
