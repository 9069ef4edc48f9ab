package com.daldario.cloud.ui.structure.controller.auth

import android.content.Context
import com.daldario.cloud.core.utils.MutableLazy
import com.daldario.cloud.integration.core.AccountInfo

object AuthenticationStatus {

    /**
     * Built on first use; internal so the factory can be replaced before or after that first read.
     */
    internal var factory: AuthenticationHandlerFactory by MutableLazy { AuthenticationHandlerFactory.DefaultFactory() }

    /**
     * Check if need to handle authorization for account.
     *
     * @param context of the application.
     * @param account of the account.
     * @param callback Callback that notifies about authorization information.
     */
    @JvmStatic
    fun shouldAuthorize(context: Context, account: AccountInfo, callback: ((Boolean) -> Unit)) {
        // For accounts without a handler the callback is never invoked, so callers must not wait
        // on it.
        factory.create(context, account)?.shouldAuthorize(account, callback)
    }
}
