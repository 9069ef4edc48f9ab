package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.core.model.EventParams

open class BotEventParams @JvmOverloads constructor(trackKey: String) : EventParams(trackKey) {

    /**
     * Every delegate here is the same params delegate, so all setters write into one shared map,
     * keyed by the name given.
     */
    private val kbLanguageDelegate = paramsDelegate
    private val contextsNumberDelegate = paramsDelegate
    private val fromDelegate = paramsDelegate
    private val toDelegate = paramsDelegate

    fun setKbLanguage(kbLanguage: String?) {
        // A null value is passed through to the delegate as is.
        kbLanguageDelegate["kbLanguage"] = kbLanguage
    }

    fun setContextsNumber(contextsNumber: String?) {
        contextsNumberDelegate["contextsNumber"] = contextsNumber
    }

    fun setFrom(from: String?) {
        fromDelegate["from"] = from
    }

    fun setTo(to: String?) {
        toDelegate["to"] = to
    }

}
