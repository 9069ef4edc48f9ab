/*
 * Asynchronous provider of AccountInfo values that can also be handed an updated account through
 * update.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.core.utils.AsyncDataProvider
import com.daldario.cloud.integration.core.AccountInfo

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface AccountInfoProvider : AsyncDataProvider<AccountInfo, AccountInfo> {
    fun update(account: AccountInfo)
}
