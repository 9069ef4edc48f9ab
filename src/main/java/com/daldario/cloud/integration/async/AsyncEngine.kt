/*
 * Declares the async chat engine contract: a ChatEngine bound to AsyncAccount and AsyncListener,
 * which exposes its details, user-message sending and missed-message fetching.
 */
package com.daldario.cloud.integration.async

import com.daldario.cloud.integration.async.core.AsyncDetails
import com.daldario.cloud.integration.async.core.AsyncListener
import com.daldario.cloud.integration.core.ChatEngine

interface AsyncEngine: ChatEngine<AsyncAccount, AsyncListener> {
    val asyncDetails: AsyncDetails //just for quick ref
    fun send(messageId: String? = null, timestamp: Long, message: String) // send a message

    fun fetchMissed()

}
