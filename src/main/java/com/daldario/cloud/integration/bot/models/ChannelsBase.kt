package com.daldario.cloud.integration.bot.models

/**
 * Base class/interface for re-channeling representation
 */
@Deprecated("")
abstract class ChannelsBase {
    /**
     * getText returns the text to use for the channel buttons
     *
     * @return String text of the channel button
     */
    abstract val text: String

    /**
     * Common interface to return whether channel is enabled or not
     * @param channelRules by passing channelRules, this will determine if this channel is enabled
     * @return boolean representing is channel enabled; false - disabled, true - enabled
     */
    abstract fun isEnabled(channelRules: Map<Int, Boolean>): Boolean
}
