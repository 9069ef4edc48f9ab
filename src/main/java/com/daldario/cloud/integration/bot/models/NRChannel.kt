package com.daldario.cloud.integration.bot.models

import android.text.TextUtils
import com.daldario.cloud.core.utils.getValueOrDefault

@Deprecated("")
open class NRChannel : ChannelsBase() {

    var name: String? = null
        private set

    var channel: String? = null
        private set

    /**
     * A missing channel gives None; a non-numeric one or a number outside the known types also
     * gives None.
     */
    open fun getChannelType(): Int {
        return try {
            val channelNumber = channel?.toInt() ?: Channels.None
            when (channelNumber) {
                Channels.Ticket,
                Channels.Chat,
                Channels.URL,
                Channels.PhoneNumber -> channelNumber
                else -> Channels.None
            }
        } catch (nfe: NumberFormatException) {
            Channels.None
        }
    }

    /**
     * Only Ticket has a name here; subclasses supply their own, and every other type gives an
     * empty string.
     */
    open fun getChannelTypeName(): String {
        try {
            return when (getChannelType()) {
                Channels.Ticket -> "Ticket"
                else -> ""
            }
        } catch (ex: NumberFormatException) {
            return ""
        }
    }

    var contactForms: String? = null
        private set
    private var extraData: Map<String, String>? = null

    fun getExtraData(): String {
        if (extraData == null) {
            return ""
        }

        // Build a JSON-like object string from the entries
        val jsonString = StringBuilder("{")

        for ((key, value) in extraData!!) {
            // Keys and values are inserted without escaping, so quotes inside them produce
            // malformed output.
            jsonString.append(String.format("\"%s\": \"%s\",", key, value))
        }

        // Trim the last comma and replace with an end brace
        if (jsonString.length > 1) {
            jsonString.deleteCharAt(jsonString.length - 1)
        }
        jsonString.append("}")

        return jsonString.toString()
    }

    var description: String? = null
        private set

    /**
     * Url the channel opens instead of its form; null when the channel has none.
     */
    var linkUrl: String? = null
        private set
    var icon: String? = null

    // Preferred button text; the channel type name is used when empty
    val buttonText: String = ""

    /**
     * buttonText is always empty here, so the text falls back to the type name, which can itself
     * be empty.
     */
    override val text: String
        get() = when {
            TextUtils.isEmpty(buttonText) -> getChannelTypeName()
            else -> buttonText
        }

    /**
     * Types missing from channelRules count as enabled.
     */
    override fun isEnabled(channelRules: Map<Int, Boolean>): Boolean =
            channelRules.getValueOrDefault(getChannelType(), true)
}
