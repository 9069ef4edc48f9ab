/*
 * Declares Retrofit calls for the player inbox: listing threads, reading a message, counting new
 * messages and updating messages, plus reading, starting and stopping the inbox subscription.
 * Paths are assembled at compile time from the two private constants, so changing a route base
 * changes every call under it. Every call except updateMessages sends Accept-Language: * along
 * with the JSON content-type headers.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.inbox.message.MessageBodyRequest
import com.cydedor.data.service.model.inbox.message.UpdateMessageRequest
import com.cydedor.data.service.model.inbox.message_count.NewMessageCountRequest
import com.cydedor.data.service.model.inbox.message_count.NewMessageCountResponse
import com.cydedor.data.service.model.inbox.message_thread.MessageContentResponse
import com.cydedor.data.service.model.inbox.message_thread.MessageThreadRequest
import com.cydedor.data.service.model.inbox.message_thread.MessageThreadResponse
import com.cydedor.data.service.model.inbox.subscription.SubscriptionBodyRequest
import com.cydedor.data.service.model.inbox.subscription.SubscriptionsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Being const lets these strings be interpolated into annotation arguments, which accept only
 * compile-time constants.
 */
private const val SUBSCRIPTION = "player-channel-subscription/v2/api/players"

private const val THREADS = "inbox-channel/v2/api/player/thread"

interface InboxExternalApiService {

    @POST("$THREADS/search")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "Accept-Language: *"
    )
    fun getAllMessageThreads(@Body data: MessageThreadRequest): Call<MessageThreadResponse>

    @POST("$THREADS/get")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "Accept-Language: *"
    )
    fun getMessage(@Body data: MessageBodyRequest): Call<MessageContentResponse>

    @POST("$THREADS/newMessagesCount")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "Accept-Language: *"
    )
    fun getNewMessageCount(@Body data: NewMessageCountRequest): Call<NewMessageCountResponse>

    @PUT("$THREADS/update")
    fun updateMessages(@Body data: UpdateMessageRequest): Call<Unit>

    /**
     * Reading the subscription posts to the base path itself, while subscribe and unsubscribe each
     * add a segment. All three send the same SubscriptionBodyRequest type.
     */
    @POST(SUBSCRIPTION)
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "Accept-Language: *"
    )
    fun getSubscription(@Body data: SubscriptionBodyRequest): Call<SubscriptionsResponse>

    @POST("$SUBSCRIPTION/subscribe")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "Accept-Language: *"
    )
    fun subscribeToInbox(@Body data: SubscriptionBodyRequest): Call<Unit>

    @POST("$SUBSCRIPTION/unsubscribe")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "Accept-Language: *"
    )
    fun unsubscribeToInbox(@Body data: SubscriptionBodyRequest): Call<Unit>

}
