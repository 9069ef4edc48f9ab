/*
 * Builds a spoken readout of a bot step. The step's HTML content becomes plain body text, and the
 * persistent and quick options of an options element become ReadoutOption entries. Those entries
 * are tagged with prefixes held in the companion. setDefaults loads the prefixes from string
 * resources, and each option copies the prefix current when the message is constructed. So
 * setDefaults has to run first, or options get empty prefixes.
 */
package com.daldario.cloud.ui.bot

import android.content.Context
import android.text.Html

import com.daldario.cloud.integration.bot.models.ChannelsBase
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.OptionsChatElement

/**
 * Data represents a readout of a bot step
 * @param [chatElement] - a bot's step details we interested to read out
 */
open class ReadoutMessage(chatElement: ChatElement?) : ReadoutOption {

    override var body: String = ""
    override val prefix: String = ""
    private val kind: String = ""

    open var quickOptions: List<ReadoutOption>? = null
    open var persistentOptions: List<ReadoutOption>? = null

    init {
        chatElement?.let {
            // Only one trailing line break is removed from the rendered text, so "Hi\n\n" becomes
            // "Hi\n".
            body = Html.fromHtml(it.content).removeSuffix("\n").toString()
            parseOptions(it)
        }
    }

    /**
     * Creates a message with an empty body and no options.
     */
    constructor() : this(null)

    /**
     * Checks whether this readout message has nothing to read out
     */
    fun isEmpty() = body.orEmptyTrim().isEmpty() && persistentOptions == null && quickOptions == null

    /**
     * Appends the message's own prefix and body lines, then the persistent options, then the quick
     * options. Each option readout already ends with a line break, and the join adds another, so
     * options are separated by a blank line. An absent list adds nothing.
     */
    override fun toReadout() = super.toReadout() + toReadout(persistentOptions) + toReadout(quickOptions)

    override fun toString() = toReadout()

    /**
     * A list is stored only when the element is an OptionsChatElement with a non-empty list, so
     * persistentOptions otherwise stays null, which isEmpty relies on. Subclasses can override
     * this.
     */
    protected open fun parsePersistent(element: ChatElement) {
        (element as? OptionsChatElement)?.persistentOptions?.let { options ->
            if (options.isNotEmpty()) {
                persistentOptions = options.parseOptions(PersistentItemPrefix)
            }
        }
    }

    /**
     * Persistent options are parsed before quick options, matching the order in which toReadout
     * reads them out.
     */
    private fun parseOptions(chatElement: ChatElement) {
        parsePersistent(chatElement)
        parseQuick(chatElement)
    }

    private fun parseQuick(chatElement: ChatElement) {
        (chatElement as? OptionsChatElement)?.quickOptions?.let { options ->
            if (options.isNotEmpty()) {
                quickOptions = options.parseOptions(QuickItemPrefix)
            }
        }
    }

    private fun toReadout(options: List<ReadoutOption>?) = options?.joinToString("\n") { it.toReadout() } ?: ""

    /**
     * Maps each channel to an anonymous ReadoutOption whose body is the channel text and whose
     * prefix is the given one.
     */
    protected fun List<ChannelsBase>.parseOptions(optionPrefix: String): List<ReadoutOption> {
        return map {
            object : ReadoutOption {
                override val body = it.text
                override val prefix = optionPrefix
                private val kind = (it as? QuickOption)?.kind ?: "channel"
            }
        }.toList()
    }

    companion object {
        var CarouseItemPrefix = ""
        var PersistentItemPrefix = ""
        var QuickItemPrefix = ""

        internal fun setDefaults(context: Context?) {
            context?.let {
                CarouseItemPrefix = it.resources.getString(R.string.readout_carouselitem_prefix)
                PersistentItemPrefix = it.resources.getString(R.string.readout_persistentptions_prefix)
                QuickItemPrefix = it.resources.getString(R.string.readout_quickoptions_prefix)
            }
        }
    }
}
