/*
 * Collects the channels of quick options that have one, in list order, into a new ChannelsList.
 */
@file:JvmName("ResponseOptionsHandlerKt")

package com.daldario.cloud.integration.bot.models

fun List<QuickOption>.getChannels(): ChannelsList {
    return ChannelsList().apply {
        channels = filter { it.nRchannel != null }
            .mapNotNull { it.nRchannel }.toList()
    }
}
