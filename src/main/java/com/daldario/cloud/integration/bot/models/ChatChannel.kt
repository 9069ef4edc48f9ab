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
    /**
     * Name of the live chat provider the channel hands the user over to; null when not given.
     */
    var chatProvider: String? = null
        private set

    override fun getChannelTypeName(): String = "Chat"
    override fun getChannelType(): Int = Channels.Chat
}
