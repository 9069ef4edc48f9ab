package com.daldario.cloud.ui.structure.handlers

import android.content.Context
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.core.EndedReason
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.LiveChatListener
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.utils.Chatter
import com.daldario.cloud.ui.components.ChatbarData
import com.daldario.cloud.ui.structure.configuration.UiConfigurations
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.StickySystemElement
import com.daldario.cloud.ui.views.autocomplete.ChatInputData

abstract class LiveChatUIHandler(context: Context) : BaseChatUIHandler(context), LiveChatListener {

    val TAG = this::class.simpleName

    /**
     * On resume, chat input is re-enabled and the chatbar is redrawn from stored data; a null
     * fallback avoids saving an empty chatbar.
     */
    override fun onResume() {
        super.onResume()
        enableChatInput(true, ChatInputData())
        onChatbarDataChanged?.invoke(getStoredChatbarData(null))
    }

    override val isLiveChat: Boolean
        get() = true

    /**
     * Chatbar update callback, available only when the chatbar is enabled.
     */
    protected val onChatbarDataChanged: ((ChatbarData?) -> Unit)? by lazy {
        // Resolved once on first access, so later changes to the "chatbar" setting are not seen; a
        // null result from isEnabled counts as disabled.
        if (isEnabled("chatbar") == true) {
            ::updateChatbar
        } else {
            null
        }
    }

    protected open fun clearChatUI() {
        chatDelegate?.runMain {
            it.removeCmp("chatBarCmp", false)
        }
    }

    /**
     * The latest state is recorded before forwarding so isPending reflects it.
     */
    override fun passStateEvent(event: StateEvent) {
        stateStorage.add("StateEvent", event.state)
        super.passStateEvent(event)
    }

    override fun passStateEvent(state: String, data: Any?) {
        stateStorage.add("StateEvent", state)
        super.passStateEvent(state, data)
    }


    override fun onError(error: NRError) {
        error.let {
            passEvent(ErrorEvent(it))
        }
    }

    protected fun updateChatbar(data: ChatbarData?) {
        // Null data is dropped before any main-thread work is queued.
        chatDelegate?.takeIf { data != null }?.runMain {
            it.updateCmp("chatBarCmp", data)
        }
    }

    protected fun waiting(isWaiting: Boolean) {
        // Runs on coroutineDispatcher rather than the default used by the other UI updates.
        chatDelegate?.runMain(coroutineDispatcher) { delegate ->
            if (isWaiting) {
                delegate.updateCmp("LoadingCmp")
            } else {
                delegate.removeCmp("LoadingCmp")
            }
        }
    }

    override fun destruct() {
        super.destruct()
    }

    /**
     * The default fallback is stored under "ChatbarData" when nothing is saved yet; a null
     * fallback leaves storage untouched.
     */
    protected open fun getStoredChatbarData(fallback: ChatbarData? = ChatbarData()): ChatbarData? {
        return stateStorage.get("ChatbarData", fallback)
    }


    /**
     * Fallback string key swaps "#" for "_", e.g. "chat#title" becomes "R.string.chat_title".
     */
    protected fun getBranding(brandingKey: String): String {
        return getBranding(key = brandingKey,
                fallback = getString("R.string.${brandingKey.replace("#", "_")}"))
    }

    /**
     * True only while the last recorded state is "Pending_Acceptance" or "In_Queue".
     */
    protected val isPending: Boolean
        get() = stateStorage.matchesAny(
                "StateEvent",
                "Pending_Acceptance",
                "In_Queue")

    /**
     * A new agent replaces the one shown on the chatbar.
     */
    override fun operatorChanged(chatter: Chatter) {
        onChatbarDataChanged?.invoke(produceChatbarData(chatter))
    }

    /**
     * Chatbar data for the current chat: the agent's name and picture when [chatter] is given,
     * and the branded end-chat action when ending a live chat is supported. The result is merged
     * into the stored chatbar data, so fields not set here keep their earlier values; null when
     * the chatbar is disabled.
     */
    protected fun produceChatbarData(chatter: Chatter? = null): ChatbarData? {
        if (isEnabled("chatbar") != true) return null
        val data = ChatbarData().apply {
            chatter?.also {
                agentText = it.getName()
                agentImageUrl = it.getImageUrl()
            }
            if (isEnabled("endLiveChatSupport") != false) {
                endChatText = getBranding("api#chat#end_chat", getString("R.string.end_chat"))
                onEndChat = { endChat() }
            }
        }
        return (getStoredChatbarData() ?: data).also { stored ->
            if (stored !== data) stored.merge(data)
            stateStorage.add("ChatbarData", stored)
        }
    }

    /**
     * Shows the "waiting for an agent" system message until the chat is accepted or ends (the
     * "on_chat_accepted" and "on_chat_end" notifications remove it). A waiting message already at
     * the end of the chat is replaced, so calling this again does not stack messages.
     */
    protected fun waitAcceptance() {
        runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
            injectElement(
                StickySystemElement(
                    arrayListOf("on_chat_accepted", "on_chat_end"),
                    getBranding("api#chat#waiting", getString("R.string.live_chat_waiting")),
                    scope
                )
            ) {
                chatRepository.dropLastWhile { it is StickySystemElement }
            }
        }
    }

    /**
     * The message shown when the chat ended for [endedReason], and whether the chat ended by the
     * system (lost connection) rather than by one of its parties. Null reasons count as unknown.
     */
    protected fun getEndedMessage(endedReason: EndedReason?): Pair<String?, Boolean> {
        return when (endedReason) {
            EndedReason.Operator ->
                getBranding("api#chat#operator_ended", getString("R.string.chat_ended_by_operator")) to false
            EndedReason.Visitor, EndedReason.App ->
                getBranding("api#chat#ended", getString("R.string.chat_ended_by_user")) to false
            EndedReason.Disconnected ->
                getBranding("api#chat#disconnected", getString("R.string.chat_disconnection_error")) to true
            else -> getBranding("api#chat#ended", getString("R.string.async_chat_ended")) to false
        }
    }

    /**
     * The branded message for an unavailable chat; [reason] is an [UnavailableReason] name.
     */
    protected fun getUnavailable(reason: String?, defaultMsg: String? = null): String {
        return getUnavailableMessage(
            reason,
            defaultMsg ?: getString("R.string.chat_start_error", reason ?: UnavailableReason.Unknown.name)
        ) { key, fallback -> getBranding(key, fallback) }
    }

    /**
     * When the chat log request is enabled for this chat's scope, the conversation shown so far in
     * other scopes (for example the bot chat that led to this one) is passed to [send] as one text,
     * a "Visitor: ..." or "Agent: ..." line per message. Nothing is sent when there is no such
     * conversation.
     */
    protected fun requestChatLog(send: (String) -> Unit) {
        val enabled = configurationRepository.chatSettings.enableChatLogRequest
            ?: UiConfigurations.FeaturesDefaults.getDefault<Map<StatementScope, Boolean>>("FetchChatLogRequest")
                ?.get(scope) ?: false
        if (!enabled) return
        val log = chatViewModel?.getChatData().orEmpty()
            .filter { it.scope != scope && it is ContentChatElement && it.text.isNotBlank() }
            .joinToString("\n") { el ->
                "${if (el.type == ChatElement.OutgoingElement) "Visitor" else "Agent"}: ${el.text}"
            }
        if (log.isNotEmpty()) send(log)
    }
}
