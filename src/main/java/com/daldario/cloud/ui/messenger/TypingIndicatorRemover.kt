/*
 * Removes the liveTypingCmp component from a delegate, and does nothing when the delegate is null.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.structure.handlers.ChatDelegate

internal object TypingIndicatorRemover : (ChatDelegate?) -> Unit {
    override fun invoke(delegate: ChatDelegate?) {
        delegate?.removeCmp("liveTypingCmp", false)
    }
}
