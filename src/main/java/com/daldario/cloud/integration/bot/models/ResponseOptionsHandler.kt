/*
 * Holds the quick and persistent options of a bot response as read by Gson and tells what kind of
 * options it carries. getOptionsKind checks persistent options first, then looks only at the kind
 * of the first quick option. persistInlineOptions moves inline choices from the quick list into an
 * empty persistent list, so calling it changes what the kind checks answer afterwards.
 */
package com.daldario.cloud.integration.bot.models

import com.google.gson.annotations.SerializedName

@Deprecated("QuickOptions and PersistentOptions type changed to List<NRChannel>")
open class ResponseOptionsHandler {
    /**
     * Gson fills this from either "persistentOptions" or "options" in the JSON.
     */
    @SerializedName(alternate = ["options"], value = "persistentOptions")
    var persistentOptions: List<QuickOption>? = null

    @SerializedName("quickOptions")
    var quickOptions: List<QuickOption>? = null
        private set

    fun findFirstChannel(channelType: Int): NRChannel? {
        // Only quick options are searched; the channel of the first option whose channel type
        // matches is returned, otherwise null.
        quickOptions?.firstOrNull { it.nRchannel?.getChannelType() == channelType }
            ?.let {
                return it.nRchannel
            }
        return null
    }

    /**
     * Examples: any persistent option gives "other"; no quick options gives "none"; a first quick
     * option of kind "inlineChoice" gives "inlineChoice"; a first option of any other kind gives
     * "other" unless it is "channel".
     */
    fun getOptionsKind(): String {
        if (hasPersistentOptions()) return "other"
        if (!hasQuickOptions()) return "none"

        if (hasInlineOptions()) {
            return "inlineChoice"
        } else if (hasChannelOptions()) {
            return "channel"
        }

        return "other"
    }

    fun hasChannelOptions(): Boolean {
        if (hasQuickOptions()) {
            // Only the first element decides, and get(0) is reached only after hasQuickOptions has
            // confirmed the list is not empty.
            quickOptions?.get(0)?.kind?.let { kind ->
                if (kind == "channel") {
                    return true
                }
            }
        }
        return false
    }

    fun hasInlineOptions(): Boolean {
        if (hasQuickOptions()) {
            quickOptions?.get(0)?.kind?.let { kind ->
                if (kind == "inlineChoice") {
                    return true
                }
            }
        }
        return false
    }

    fun hasOptions(): Boolean {
        return hasInlineOptions() || hasPersistentOptions() || hasQuickOptions()
    }

    fun hasPersistentOptions(): Boolean {
        return persistentOptions?.isNotEmpty() ?: false
    }

    fun hasQuickOptions(): Boolean {
        return quickOptions?.isNotEmpty() ?: false
    }

    /**
     * Does nothing once persistent options exist. Example: quick [inline A, channel B] becomes
     * quick [B] and persistent [A], with the order inside each list kept.
     */
    fun persistInlineOptions() {
        if (persistentOptions == null || persistentOptions!!.isEmpty()) {
            val qPs: MutableList<QuickOption> = mutableListOf()
            quickOptions?.let { list ->
                val pPs: MutableList<QuickOption> = mutableListOf()
                list.forEach {
                    val isInlineOption = "inlineChoice" == it.kind

                    if (!isInlineOption) {
                        qPs.add(it)
                    }

                    if (isInlineOption) {
                        pPs.add(it)
                    }
                }

                persistentOptions = pPs
                quickOptions = qPs
            }
        }
    }

    fun withPersistentOptions(persistentOpts: List<QuickOption>?): ResponseOptionsHandler {
        persistentOptions = persistentOpts
        return this
    }

    fun withQuickOptions(quickOpts: List<QuickOption>?): ResponseOptionsHandler {
        quickOptions = quickOpts
        return this
    }
}
