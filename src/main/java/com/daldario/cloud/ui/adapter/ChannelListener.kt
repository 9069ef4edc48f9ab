package com.daldario.cloud.ui.adapter

import com.daldario.cloud.integration.bot.models.NRChannel

/**
 * Told when the user picks one of the channels offered with an article.
 */
interface ChannelListener {
    /**
     * Receives the channel of the row that was tapped.
     */
    fun onChannelSelected(channel: NRChannel)
}
