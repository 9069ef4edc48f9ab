/*
 * Maps a chat state name to the state that follows it, so both Idle and Unavailable lead to
 * Preparing.
 */
package com.daldario.cloud.integration.messenger

import android.util.Log

internal val NextChatState = { state: String ->
    var result = state

    result = when (state) {
        "Idle" -> "Preparing"
        "Unavailable" -> "Preparing"
        "Preparing" -> "Prepared"
        "Disconnected" -> "Reconnecting"
        "Prepared" -> "Connecting"
        "Connecting" -> "Created"
        "Created" -> "Started"
        "Reconnecting" -> "Reconnected"
        "Reconnected" -> "Started"
        "Ending" -> "Ended"
        else -> {
            // Names without a mapping, including Started and Ended, are logged and returned
            // unchanged.
            Log.w("MessengerChat", "incToNextState: failed to find state's [$state] next state.")
            result
        }
    }
    result
}
