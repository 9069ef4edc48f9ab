package com.daldario.cloud.integration.async.core

import com.daldario.cloud.core.utils.SystemUtil
import com.google.gson.annotations.SerializedName

/**
 * User *content* sent to the chat server in [AsyncMessage].
 * @property [text] Message text.
 * @property [timestamp] Time when content has been created.
 * @property [lastReceivedId] Id of the last received message.
 * @property [messageId] Content unique identifier.
 */
class UserContent(
    text: String? = null,
    timestamp: Long = SystemUtil.generateTimestamp(),
    messageId: String = generateMessageId(),
    private val userInfo: UserInfo? = null,
) : Content(text, timestamp, messageId) {
    /**
     * Sent to the server under the key "lastReceivedMessageId".
     */
    @SerializedName("lastReceivedMessageId")
    var lastReceivedId: String? = null

    override fun toString(): String {
        // userInfo is printed through its own toString.
        return "${super.toString()}, [userInfo:$userInfo], [lastReceivedId:$lastReceivedId]"
    }
}
