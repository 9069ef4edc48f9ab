/*
 * Extends EventParams with bot tracking fields, each kept as a nullable string in the store
 * reached through the inherited paramsDelegate.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.core.model.EventParams

open class BotEventParams @JvmOverloads constructor(trackKey: String) : EventParams(trackKey) {

    /**
     * Each delegate is read from paramsDelegate at construction. A property's getter and setter
     * must share one key, so setting kbLanguage and reading it back both use the key kbLanguage.
     */
    private val kbLanguageDelegate = paramsDelegate
    private val contextsNumberDelegate = paramsDelegate
    private val fromDelegate = paramsDelegate
    private val toDelegate = paramsDelegate

    var kbLanguage: String?
        get() = kbLanguageDelegate["kbLanguage"]
        set(value) {
            kbLanguageDelegate["kbLanguage"] = value
        }

    var contextsNumber: String?
        get() = contextsNumberDelegate["contextsNumber"]
        set(value) {
            contextsNumberDelegate["contextsNumber"] = value
        }

    var from: String?
        get() = fromDelegate["from"]
        set(value) {
            fromDelegate["from"] = value
        }

    var to: String?
        get() = toDelegate["to"]
        set(value) {
            toDelegate["to"] = value
        }

}
