package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.structure.handlers.ChatDelegate

/**
 * Removes the ProgressSpinnerCmp from the chat, when a chat delegate is available.
 *
 * @see ChatDelegate
 */
internal object RemoveProgressSpinnerComponent : (ChatDelegate?) -> Unit {
    override fun invoke(chatDelegate: ChatDelegate?) {
        // A null delegate makes this a no-op, so it can be called before the chat UI exists. The
        // false flag is passed through unchanged.
        chatDelegate?.removeCmp("ProgressSpinnerCmp", false)
    }
}
