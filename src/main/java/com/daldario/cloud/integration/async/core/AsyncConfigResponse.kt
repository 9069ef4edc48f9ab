/*
 * Gson-mapped config reply. AsyncDetails.update copies its stomp URL, outgoing topic and
 * brandings, and status must be set before it is read.
 */
package com.daldario.cloud.integration.async.core

import com.google.gson.annotations.SerializedName

internal class AsyncConfigResponse {
    /**
     * Not nullable; reading it before it has been set throws.
     */
    @SerializedName("Status")
    lateinit var status: String

    /**
     * Read from the JSON key "Message", despite the property name.
     */
    @SerializedName("Message")
    val error: String? = null

    @SerializedName("StompUrl")
    val stompUrl: String? = null

    @SerializedName("OutgoingTopicId")
    val outgoingTopicId: String? = null

    @SerializedName("Brandings")
    val brandings: Map<String, String> = emptyMap()
}
