package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.core.BoldChatSettings
import com.daldario.cloud.integration.bold.visitorapi.internal.ResultListener
import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.utils.Typer
import java.io.IOException
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * One visitor chat of an [Account]. The service's news (answer, messages, typers, queue position,
 * end) come with the answers to [pingChat], which the chat session calls regularly.
 */
class Chat internal constructor(val account: Account, data: JSONObject) : ChatTimeline() {

    val chatID: Long = data.optLong("ChatID")
    /**
     * Falls back to the account's visitor id. Account.createChat copies a non-zero value back.
     */
    val visitorID: Long = data.optLong("VisitorID", account.visitorID)
    /**
     * Null only when the key is absent. An empty value is kept as is.
     */
    private val chatKey: String? = data.optString("ChatKey").takeIf { data.has("ChatKey") }

    val brandings: MutableMap<String, String> = data.optJSONObject("Brandings").toStringMap()
    var configuration: BoldChatSettings =
        BoldChatSettings(brandings, data.optJSONObject("ChatWindowSettings").toStringMap())
        private set
    /**
     * Falls back to the account's language when the answer has none.
     */
    var language: String? = data.optString("Language").takeIf { data.has("Language") } ?: account.language
        private set

    /**
     * Seconds to wait for an operator before the chat counts as unanswered; 0 for no limit.
     */
    val answerTimeout: Int = data.optInt("AnswerTimeout")

    var endedReason: EndedReason = EndedReason.Unknown
        private set

    /**
     * Keyed by PersonID in first-seen order. Entries are never removed here, only marked as not
     * typing.
     */
    val typers: MutableMap<Long, Typer> = linkedMapOf()

    @Volatile
    var isConnected: Boolean = false
        private set

    /**
     * Volatile so that isTimedOut sees writes made in request callbacks.
     */
    @Volatile
    private var lastContact: Long = System.currentTimeMillis()

    val isEnded: Boolean get() = ended != null

    /**
     * No answer from the service for longer than [TIMEOUT].
     */
    val isTimedOut: Boolean get() = System.currentTimeMillis() - lastContact > TIMEOUT

    /**
     * The highest service message id seen. It is sent as LastMessageID and used to drop messages
     * already reported.
     */
    private val lastMessageId = AtomicLong(0)
    /**
     * A client-side counter for sent messages, starting at 1 and separate from the service ids.
     */
    private val localMessageId = AtomicLong(0)

    private val chatListeners = CopyOnWriteArrayList<ChatListener>()
    private val typerListeners = CopyOnWriteArrayList<ChatTyperListener>()
    private val messageListeners = CopyOnWriteArrayList<ChatMessageListener>()
    private val queueListeners = CopyOnWriteArrayList<ChatQueueListener>()

    /**
     * Adding is idempotent. CopyOnWriteArrayList lets a listener remove itself while being
     * notified.
     */
    fun addChatListener(listener: ChatListener) = addOnce(chatListeners, listener)
    fun removeChatListener(listener: ChatListener) = chatListeners.remove(listener)
    fun addTyperListener(listener: ChatTyperListener) = addOnce(typerListeners, listener)
    fun removeTyperListener(listener: ChatTyperListener) = typerListeners.remove(listener)
    fun addMessageListener(listener: ChatMessageListener) = addOnce(messageListeners, listener)
    fun removeMessageListener(listener: ChatMessageListener) = messageListeners.remove(listener)
    fun addQueueListener(listener: ChatQueueListener) = addOnce(queueListeners, listener)
    fun removeQueueListener(listener: ChatQueueListener) = queueListeners.remove(listener)

    private fun <L> addOnce(list: MutableList<L>, listener: L) {
        if (!list.contains(listener)) list.add(listener)
    }

    /**
     * Entries in extra override the three ids.
     */
    private fun chatParams(vararg extra: Pair<String, Any?>): MutableMap<String, Any?> =
        mutableMapOf<String, Any?>("ChatID" to chatID, "ChatKey" to chatKey, "VisitorID" to visitorID).apply { putAll(extra) }

    private fun formParams(form: Form): Map<String, Any?> =
        form.formFields.associate { it.key to it.value }

    /**
     * A listener that records the contact and reports failures the common way.
     */
    private abstract inner class CallResult(private val onFailure: (Int, String) -> Unit) : ResultListener {
        /**
         * A failure answered by the service still counts as contact. A network failure does not.
         */
        override fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?) {
            lastContact = System.currentTimeMillis()
            onFailure(errorCode, errorMesssage ?: "request failed")
        }

        override fun failure(ex: IOException?) {
            onFailure(NETWORK_ERROR, ex?.message ?: "network failure")
        }
    }

    fun startChat(listener: ChatStartListener) {
        account.request("startChat", chatParams(), startResult(listener))
    }

    fun submitPreChat(preChat: PreChat, listener: ChatStartListener) {
        account.request("submitPreChat", chatParams().apply { putAll(formParams(preChat)) }, startResult(listener))
    }

    private fun startResult(listener: ChatStartListener) = object : CallResult(listener::onChatStartFailed) {
        override fun success(result: JSONObject?) {
            // The chat is marked started and connected before the listener runs, and updates are
            // applied after it. So the listener sees a started chat before any message.
            lastContact = System.currentTimeMillis()
            setStarted(Date())
            isConnected = true
            listener.onChatStarted()
            result?.let { applyUpdates(it) }
        }
    }

    /**
     * Sends a visitor message and returns its local id; the message is reported to the message
     * listeners once the service took it.
     */
    fun sendMessage(text: String): Long {
        // The id is taken before the call so it can be sent as ClientMessageID and returned at
        // once.
        val id = localMessageId.incrementAndGet()
        account.request("sendMessage", chatParams("Message" to text, "ClientMessageID" to id),
            object : CallResult({ code, message -> chatListeners.forEach { it.onChatFatalError(code, message) } }) {
                override fun success(result: JSONObject?) {
                    lastContact = System.currentTimeMillis()
                    // Uses the service's MessageID when given, and the local id otherwise.
                    val messageId = result?.optLong("MessageID", id) ?: id
                    val message = Message(messageId, PersonType.Visitor, "", text, Date())
                    messageListeners.forEach { it.onMessageAdded(message) }
                }
            })
        return id
    }

    fun setVisitorTyping(isTyping: Boolean) {
        // There is no listener, so the outcome is ignored and lastContact stays as it is.
        account.request("visitorTyping", chatParams("Typing" to isTyping), null)
    }

    /**
     * Keeps the chat alive and fetches what happened since the last call; [closed] tells the
     * service the visitor closed the chat window.
     */
    fun pingChat(closed: Boolean, listener: ResultListener?) {
        // LastMessageID is read when the request is built.
        account.request("pingChat", chatParams("Closed" to closed, "LastMessageID" to lastMessageId.get()),
            object : ResultListener {
                override fun success(result: JSONObject?) {
                    lastContact = System.currentTimeMillis()
                    isConnected = true
                    result?.let { applyUpdates(it) }
                    listener?.success(result)
                }

                override fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?) {
                    lastContact = System.currentTimeMillis()
                    listener?.failure(errorCode, errorMesssage, result)
                }

                override fun failure(ex: IOException?) {
                    // Only a network failure marks the chat disconnected. lastContact stays old,
                    // so isTimedOut can become true.
                    isConnected = false
                    listener?.failure(ex)
                }
            })
    }

    /**
     * Applies the service's news to the chat and tells the listeners.
     */
    internal fun applyUpdates(data: JSONObject) {
        var changed = false
        // Answered and Ended are applied only once, and later values are ignored. The times are
        // epoch milliseconds, and 0 or a missing value means not yet.
        if (answered == null && data.optLong("Answered") > 0) {
            setAnswered(Date(data.optLong("Answered")))
            changed = true
        }
        if (ended == null && data.optLong("Ended") > 0) {
            setEnded(Date(data.optLong("Ended")))
            // Matched by name, ignoring case. An unknown or missing reason gives Unknown.
            endedReason = EndedReason.values().firstOrNull { it.name.equals(data.optString("EndedReason"), true) }
                ?: EndedReason.Unknown
            isConnected = false
            changed = true
        }
        // New brandings are merged over the old ones, and no key is removed. The window settings
        // are kept.
        data.optJSONObject("Brandings")?.let {
            brandings.putAll(it.toStringMap())
            configuration = BoldChatSettings(brandings, configuration.chatWindowSettings)
            chatListeners.forEach { listener -> listener.onSettingsUpdated(configuration) }
        }
        data.optJSONArray("Typers")?.let { list ->
            for (i in 0 until list.length()) {
                val json = list.optJSONObject(i) ?: continue
                val personId = json.optLong("PersonID")
                // A typer is created the first time it is seen. Later entries update its name,
                // image and typing state.
                val typer = typers.getOrPut(personId) {
                    Typer(PersonType.from(json.opt("PersonType")), json.optString("Name"), personId)
                }
                if (json.has("Name")) typer.setName(json.optString("Name"))
                json.optString("ImageURL").takeIf { json.has("ImageURL") }?.let { typer.imageURL = it }
                // A missing Typing value counts as false.
                typer.isTyping = json.optBoolean("Typing")
                typerListeners.forEach { it.onTyperUpdated(typer) }
            }
        }
        data.optJSONArray("Messages")?.let { list ->
            for (i in 0 until list.length()) {
                val json = list.optJSONObject(i) ?: continue
                val message = Message(json)
                // A message at or below the last id is skipped, so a lower id that arrives after a
                // higher one is dropped.
                if (message.messageID <= lastMessageId.get()) continue
                lastMessageId.set(message.messageID)
                when {
                    // Auto wins over Preliminary, and auto messages pass only their text.
                    json.optBoolean("Auto") -> messageListeners.forEach { it.onAutoMessage(message.text) }
                    json.optBoolean("Preliminary") -> messageListeners.forEach { it.onPreliminaryMessageAdded(message) }
                    else -> messageListeners.forEach { it.onMessageAdded(message) }
                }
            }
        }
        // Queue listeners are told whenever QueuePosition is present, even if it has not changed.
        if (data.has("QueuePosition")) {
            val position = data.optInt("QueuePosition")
            val formEnabled = data.optBoolean("UnavailableFormEnabled")
            queueListeners.forEach { it.onUpdateQueue(position, formEnabled) }
        }
        // onChatUpdated fires only when answered or ended changed, after all the other listeners.
        if (changed) {
            chatListeners.forEach { it.onChatUpdated(this) }
        }
    }

    fun finishChat(endedReason: EndedReason, listener: ChatFinishedListener) {
        account.request("finishChat", chatParams("EndedReason" to endedReason.name), object : ResultListener {
            override fun success(result: JSONObject?) {
                // The chat is marked finished whatever the answer, so a failed call still ends it
                // locally. Only success gives a PostChat.
                finished(endedReason)
                listener.onChatFinished(this@Chat, result?.optJSONObject("PostChat")?.let { PostChat(it) })
            }

            override fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?) {
                finished(endedReason)
                listener.onChatFinished(this@Chat, null)
            }

            override fun failure(ex: IOException?) {
                finished(endedReason)
                listener.onChatFinished(this@Chat, null)
            }
        })
    }

    private fun finished(reason: EndedReason) {
        // An end time already set by the service is kept. The reason given here replaces the
        // service's reason.
        if (ended == null) setEnded(Date())
        endedReason = reason
        isConnected = false
    }

    fun getUnavailableForm(reason: UnavailableReason, listener: ChatUnavailableFormListener) {
        account.request("getUnavailableForm", chatParams("UnavailableReason" to reason.name),
            object : CallResult({ code, message -> listener.onChatUnavailableFailed(reason, code, message) }) {
                override fun success(result: JSONObject?) {
                    // A null result gives an empty form rather than a failure.
                    listener.onChatUnavailable(reason, UnavailableForm(result ?: JSONObject()), this@Chat)
                }
            })
    }

    fun submitUnavailableEmail(form: UnavailableForm, listener: ChatUnavailableFormListener) {
        account.request("submitUnavailableEmail", chatParams().apply { putAll(formParams(form)) },
            object : CallResult({ code, message -> listener.onUnavailableSubmissionResult(code, message) }) {
                override fun success(result: JSONObject?) {
                    // A null code and message mean the submission succeeded.
                    listener.onUnavailableSubmissionResult(null, null)
                }
            })
    }

    fun submitPostChat(form: PostChat, listener: PostChatSubmitListener) {
        account.request("submitPostChat", chatParams().apply { putAll(formParams(form)) },
            object : CallResult({ code, message -> listener.onPostChatSubmitFailed(form, code, message) }) {
                override fun success(result: JSONObject?) {
                    listener.onPostChatSubmitted(form)
                }
            })
    }

    fun emailChatHistory(email: String, listener: ResultListener) {
        account.request("emailChatHistory", chatParams("EmailAddress" to email), listener)
    }

    /**
     * Switches the chat's language; the listeners get the confirmed language and the form fields
     * whose texts changed with it.
     */
    fun changeLanguage(language: String, fieldListener: FormFieldChangeListener?, languageListener: LanguageChangeListener?) {
        account.request("changeLanguage", chatParams("Language" to language), object : ResultListener {
            override fun success(result: JSONObject?) {
                val data = result ?: JSONObject()
                // Falls back to the requested language when the answer omits it.
                val confirmed = data.optString("Language", language)
                this@Chat.language = confirmed
                data.optJSONObject("Brandings")?.let {
                    brandings.putAll(it.toStringMap())
                    // Unlike applyUpdates, this sends no onSettingsUpdated.
                    configuration = BoldChatSettings(brandings, configuration.chatWindowSettings)
                }
                languageListener?.onLanguageChange(confirmed)
                data.optJSONArray("Fields")?.let { list ->
                    for (i in 0 until list.length()) {
                        list.optJSONObject(i)?.let { fieldListener?.onFormFieldChange(FormField(it)) }
                    }
                }
            }

            override fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?) {
                languageListener?.onLanguageChangeFailed(errorMesssage)
            }

            override fun failure(ex: IOException?) {
                languageListener?.onLanguageChangeFailed(ex?.message)
            }
        })
    }

    companion object {
        /**
         * Failure code for calls that did not reach the service.
         */
        const val NETWORK_ERROR = -100

        /**
         * After 90 seconds without an answer, isTimedOut becomes true.
         */
        private const val TIMEOUT = 90_000L

        internal fun JSONObject?.toStringMap(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // A null object gives an empty map.
            this?.keys()?.forEach { key -> map[key] = optString(key) }
            return map
        }
    }
}
