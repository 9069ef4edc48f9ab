/*
 * Wraps a readout message with a request id; readoutResult converts the message to readout text on
 * each read.
 */
package com.daldario.cloud.ui.components

import com.daldario.cloud.ui.bot.ReadoutMessage

class ReadRequest(
    private var readoutMessage: ReadoutMessage,
    val readReqId: String
) {

    private var cachedReadout: String? = null

    val readoutResult: String
        get() {
            return cachedReadout ?: readoutMessage.toReadout()
        }
}
