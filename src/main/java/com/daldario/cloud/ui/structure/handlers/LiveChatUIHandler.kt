package com.daldario.cloud.ui.structure.handlers

import android.content.Context
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.integration.core.ChatListener
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.ui.components.ChatbarData
import com.daldario.cloud.ui.views.autocomplete.ChatInputData

abstract class LiveChatUIHandler(context: Context) : BaseChatUIHandler(context), ChatListener {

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
        return getBranding(brandingKey = brandingKey,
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
}
