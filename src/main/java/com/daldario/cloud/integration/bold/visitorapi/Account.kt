package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.internal.RequestUtil
import com.daldario.cloud.integration.bold.visitorapi.internal.ResultListener
import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject
import com.daldario.cloud.integration.core.UnavailableReason
import java.io.IOException

/**
 * A Bold visitor account, given by its access key ("accountId:...:...:serverSet"). Creates chats
 * and checks whether a chat can be had.
 */
class Account(apiKey: String?) {

    /**
     * Null becomes empty, which init then rejects with IllegalArgumentException.
     */
    val apiKey: String = apiKey ?: ""
    val accountID: Long
    var serverSet: String?
    var extraData: Map<String, Any?>? = null
    var skipPreChat: Boolean = false
    var visitorID: Long = 0L
    var departmentID: Long = 0L
    var language: String? = null
        private set

    init {
        require(this.apiKey.isNotEmpty()) { "No API Key configured" }
        AccessKey.parseKey(this.apiKey).let { (accountId, set) ->
            accountID = accountId
            serverSet = set
        }
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

    /**
     * The address of a visitor chat call.
     */
    internal fun methodUrl(method: String): String =
        "https://api${serverSet ?: ""}.boldchat.com/aid/$accountID/visitor_chat/$method"

    internal fun request(method: String, params: Map<String, Any?>, listener: ResultListener?) {
        RequestUtil.request(methodUrl(method), apiKey, params, listener)
    }

    /**
     * A zero id is put in as a null value, not 0.
     */
    private fun visitorParams(): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "VisitorID" to visitorID.takeIf { it != 0L },
        "DepartmentID" to departmentID.takeIf { it != 0L },
        "Language" to language
    )

    /**
     * Asks for a new chat. The listener gets the chat (with its pre-chat form unless skipped), or
     * the reason no chat can be had.
     */
    fun createChat(listener: CreateChatListener, params: Map<String, String?>) {
        val request = visitorParams().apply {
            // The order sets precedence. Caller params override the visitor fields, SkipPreChat
            // overrides both, and extraData only fills keys that are still absent.
            putAll(params)
            put("SkipPreChat", skipPreChat)
            // Null extraData values are skipped. Visitor fields with null values still hold their
            // keys, so extraData cannot fill them.
            extraData?.forEach { (key, value) -> if (value != null && !containsKey(key)) put(key, value) }
        }
        request("createChat", request, object : ResultListener {
            override fun success(result: JSONObject?) {
                val data = result ?: JSONObject()
                val chat = Chat(this@Account, data)
                // Keeps the service's visitor id for later calls. A 0 leaves the old one.
                if (chat.visitorID != 0L) visitorID = chat.visitorID
                // A missing or empty UnavailableReason means the chat is available.
                val unavailable = data.optString("UnavailableReason").takeIf { data.has("UnavailableReason") && it.isNotEmpty() }
                if (unavailable != null) {
                    listener.onChatUnavailable(unavailable.toUnavailableReason(),
                        data.optJSONObject("UnavailableForm")?.let { UnavailableForm(it) }, chat, chat.brandings)
                    return
                }
                // With skipPreChat set, a PreChat in the answer is ignored, and onChatCreated gets
                // null.
                val preChat = data.optJSONObject("PreChat")?.takeUnless { skipPreChat }?.let { PreChat(it) }
                listener.onChatCreated(preChat, chat)
            }

            override fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?) {
                listener.onChatCreateFailed(errorCode, errorMesssage ?: "createChat failed")
            }

            override fun failure(ex: IOException?) {
                // Failures that never reached the service use Chat.NETWORK_ERROR (-100) as the
                // code.
                listener.onChatCreateFailed(Chat.NETWORK_ERROR, ex?.message ?: "network failure")
            }
        })
    }

    /**
     * Asks whether a chat can be had now.
     */
    fun getChatAvailability(listener: ChatAvailabilityListener) {
        request("getChatAvailability", visitorParams(), object : ResultListener {
            override fun success(result: JSONObject?) {
                // Anything but an explicit true, including a null result, counts as unavailable.
                if (result?.optBoolean("Available") == true) {
                    listener.onChatAvailable()
                } else {
                    listener.onChatUnavailable(result?.optString("UnavailableReason").toUnavailableReason())
                }
            }

            override fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?) {
                listener.onChatAvailabilityFailed(errorCode, errorMesssage)
            }

            override fun failure(ex: IOException?) {
                listener.onChatAvailabilityFailed(Chat.NETWORK_ERROR, ex?.message)
            }
        })
    }
}
