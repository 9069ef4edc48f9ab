/*
 * Logs that the typing event was not sent and returns the Int that Log.w returns.
 */
package com.daldario.cloud.integration.messenger

import android.util.Log

internal val UserTypingEventFallback: () -> Int = {
    Log.w("MessengerChat", "User typing indication event was not sent. State is not configured")
}
