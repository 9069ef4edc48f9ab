package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.integration.core.AccountInfo

/**
 * Adds nothing to AccountInfoProvider; it serves as a distinct type name.
 */
@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface AccountSessionListener : AccountInfoProvider {
    /**
     * Called when a chat changed a setting of [account] (for example "lastReceivedMessageId"), so
     * the app can keep it for the next session. The default ignores it.
     */
    fun onConfigUpdate(account: AccountInfo, key: String, value: Any?) {}
}
