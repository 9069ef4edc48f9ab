/*
 * Abstracts the STOMP transport: connect with a timeout and optional heart-beat, send, subscribe
 * and unsubscribe by topic and id, disconnect and release. Events go to the set listener.
 */
package com.daldario.cloud.integration.async.core

internal interface IStompClient {
    val isConnected: Boolean
    fun connect(destination: String, timeout: Long, heartBeat: Pair<Long, Long>?)
    fun setListener(listener: StompClientListener?)
    fun send(topic: String?, message: String, messageId: String?)
    fun subscribe(topic: String, id: String)
    fun unsubscribe(topic: String, id: String)
    fun disconnect(statusCode: Int, reason: String?)
    fun release()
}
