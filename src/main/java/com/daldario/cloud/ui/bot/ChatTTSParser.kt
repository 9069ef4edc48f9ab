/*
 * Turns chat elements into readout messages through toReadoutElement, setting the ReadoutMessage
 * defaults from the context each time a parser is constructed.
 */
package com.daldario.cloud.ui.bot

import android.content.Context
import com.daldario.cloud.core.model.Parser
import com.daldario.cloud.ui.structure.elements.ChatElement

internal class ChatTTSParser(context: Context) : Parser<ChatElement, ReadoutMessage?> {
    init {
        ReadoutMessage.setDefaults(context)
    }

    override fun parse(data: ChatElement): ReadoutMessage? = data.toReadoutElement()
}
