/*
 * Writes a warning that includes the message id from Message.log, then returns Unit.
 */
package com.daldario.cloud.integration.messenger

import android.util.Log

import com.daldario.cloud.messenger.transport.core.Message

internal val UndeliveredMessageLogger = { message: Message ->
    Log.w("MessengerChat", "incomingChannel:onUndeliveredElement: Message can't be delivered over channel! ${message.log()}")
    Unit
}
