/*
 * Removes the component named chatBottomButton from a delegate; a null delegate makes the call do
 * nothing.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.structure.handlers.ChatDelegate

internal object ChatBottomButtonRemover : (ChatDelegate?) -> Unit {
    override fun invoke(delegate: ChatDelegate?) {
        delegate?.removeCmp("chatBottomButton", false)
    }
}
