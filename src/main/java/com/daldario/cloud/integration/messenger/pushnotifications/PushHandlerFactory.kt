/*
 * Builds the push handler for an account; each call returns a new DefaultPushHandler with its own
 * transport SDK.
 */
package com.daldario.cloud.integration.messenger.pushnotifications

import android.content.Context
import com.daldario.cloud.integration.messenger.MessengerAccount

internal class PushHandlerFactory {
    fun createPushHandler(context: Context, account: MessengerAccount): PushHandler {
        return DefaultPushHandler(context, account)
    }
}
