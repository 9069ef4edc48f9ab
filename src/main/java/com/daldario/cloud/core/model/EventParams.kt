/*
 * Collects tracking values under fixed keys in insertion order and serializes them to JSON with
 * Gson. The setters store nulls as well.
 */
package com.daldario.cloud.core.model

import com.google.gson.Gson

open class EventParams(val trackKey: String) {
    protected val paramsDelegate = LinkedHashMap<String, String?>()

    fun setAiAccountName(aiAccountName: String?) {
        paramsDelegate[Keys.AiAccount] = aiAccountName
    }

    fun setChatProvider(chatProvider: String?) {
        paramsDelegate[Keys.ChatProvider] = chatProvider
    }

    fun setKnowledgeBase(knowledgeBase: String?) {
        paramsDelegate[Keys.KnowledgeBase] = knowledgeBase
    }

    protected object Keys {
        const val ChatProvider = "chatProvider"
        const val KnowledgeBase = "knowledgeBase"
        const val AiAccount = "aiAccountName"
        const val PlatformKey = "mobilePlatform"
        const val ChatTouchPointModeKey = "webTouchpointMode"
    }

    override fun toString(): String {
        val gson = Gson()
        // These entries are written into the map itself, so they stay there after the first call.
        paramsDelegate[Keys.PlatformKey] = "Android"
        paramsDelegate[Keys.ChatTouchPointModeKey] = "conversational"
        return gson.toJson(paramsDelegate)
    }
}
