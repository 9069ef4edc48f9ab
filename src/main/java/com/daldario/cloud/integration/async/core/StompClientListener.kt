/*
 * Callbacks a STOMP client fires for lifecycle changes, incoming messages with their topic, and
 * errors.
 */
package com.daldario.cloud.integration.async.core

interface StompClientListener {
    fun onCreated()
    fun onConnected()
    fun onReconnected()
    fun onDisconnected(reason: DisconnectReason)
    fun onMessage(targetTopic: String?, message: String)
    fun onError(reason: String, message: String)
}
