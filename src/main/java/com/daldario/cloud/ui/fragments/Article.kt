/*
 * Declares the title, body and channel list an article display reads.
 */
package com.daldario.cloud.ui.fragments

import com.daldario.cloud.integration.bot.models.ChannelsList

interface Article {
    val title: String?
    val body: String?
    val channels: ChannelsList?
}
