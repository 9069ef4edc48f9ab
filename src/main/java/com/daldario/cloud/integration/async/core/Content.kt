package com.daldario.cloud.integration.async.core

import com.daldario.cloud.core.utils.SystemUtil

/** Base content of a message. */
open class Content protected constructor(
    val text: String? = null,

    val timestamp: Long = SystemUtil.generateTimestamp(),

    var messageId: String? = generateMessageId()
) {
    /** Error reason, if any. */
    val error: String? = null

    /**
     * messageId and error are left out here.
     */
    override fun toString(): String {
        return "Content: [text:$text],[timestamp:$timestamp]"
    }
}
