/*
 * Builds the chat handler for an account, or null if unsupported.
 */
package com.daldario.cloud.ui.structure.handlers

import android.content.Context
import com.daldario.cloud.integration.core.AccountInfo

@Deprecated("Moved to independent module")
interface HandlerFactory {
    fun getHandler(context: Context, account: AccountInfo): ChatHandler?
}
