package com.daldario.cloud.integration.async.core

/**
 * Connection state for one async chat, filled from the config response by update.
 */
class AsyncDetails(
    val apiKey: String,

    val appId: String,

    /** Async information about User. */
    val userInfo: UserInfo
) {
    /** Chat Stomp server url with endpoint. Empty until [update] sets it. */
    var stompEndpoint: String = ""
        private set

    /** Async sender id. Default is null. */
    var senderId: Long? = null

    /** Outgoing topic id taken from the config response. */
    var outgoingChannel: String? = null
        private set

    /** The *id* of last received message. Default is null.*/
    var lastReceivedId: String? = null

    /** Ack timeout. Default is 6000. */
    var ackTimeout: Long = 6000L

    /** Whether a new chat should be started. Default is true. */
    var shouldStartNewChat: Boolean = true

    /** User language. */
    var language: String? = null

    var domainPostfix: String = ""

    /** Brandings taken from the config response. */
    var brandings: Map<String, String> = mutableMapOf()
        private set

    /**
     * Copies the brandings so later edits to this map never touch the response; a missing stomp
     * url becomes "".
     */
    internal fun update(config: AsyncConfigResponse) {
        stompEndpoint = config.stompUrl ?: ""
        outgoingChannel = config.outgoingTopicId
        brandings = config.brandings.toMutableMap()
    }

    /**
     * Prints only ids, leaving apiKey, appId and the rest of userInfo out of logs.
     */
    override fun toString(): String {
        return "AsyncDetails: [senderId:$senderId], [userId:${userInfo.userId}]"
    }

    companion object
}
