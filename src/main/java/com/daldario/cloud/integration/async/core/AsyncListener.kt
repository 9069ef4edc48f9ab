/*
 * Adds async-chat callbacks to LiveChatListener: missed-fetch status, last received id changes,
 * chat end reason and reconnection.
 */
package com.daldario.cloud.integration.async.core

import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.core.LiveChatListener

interface AsyncListener : LiveChatListener {
    fun onMissedFetched(status: Int)

    fun lastReceivedIdUpdate(id: String)

    fun chatEnded(endedReason: EndedReason)

    fun chatReconnected()
}
