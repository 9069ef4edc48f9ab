/*
 * Maps each of the four STOMP lifecycle event types one-to-one onto a connection state; the socket
 * client calls it for each lifecycle event.
 */
@file:JvmName("ExternalSocketClientKt")

package com.cydedor.data.service.socket

import ua.naiksoftware.stomp.dto.LifecycleEvent

internal fun LifecycleEvent.Type.toConnectionState(): CONNECTION_STATE {
    return when (this) {
        LifecycleEvent.Type.OPENED -> CONNECTION_STATE.CONNECTED
        LifecycleEvent.Type.CLOSED -> CONNECTION_STATE.DISCONNECTED
        LifecycleEvent.Type.ERROR -> CONNECTION_STATE.ERROR
        LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> CONNECTION_STATE.FAILED_SERVER_HEARTBEAT
    }
}
