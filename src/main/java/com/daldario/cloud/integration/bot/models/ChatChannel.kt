package com.daldario.cloud.integration.bot.models

/**
 * [ChatChannel]
 *
 */
@Deprecated("")
class ChatChannel : NRChannel() {
    /**
     * The type is fixed here rather than parsed from the channel field, so a ChatChannel always
     * reports Chat.
     */
    override fun getChannelTypeName(): String = "Chat"
    override fun getChannelType(): Int = Channels.Chat
}
