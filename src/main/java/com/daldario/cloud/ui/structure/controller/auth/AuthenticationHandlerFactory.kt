/*
 * Defines how an authentication handler is chosen for an account, with a nested default
 * implementation that builds a new handler on every call.
 */
package com.daldario.cloud.ui.structure.controller.auth

import android.content.Context
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.integration.messenger.auth.AuthenticationHandler
import com.daldario.cloud.integration.messenger.auth.DefaultAuthenticationHandler

interface AuthenticationHandlerFactory {
    fun create(context: Context, account: AccountInfo): AuthenticationHandler?

    class DefaultFactory : AuthenticationHandlerFactory {

        override fun create(context: Context, account: AccountInfo): AuthenticationHandler? {
            // Only a MessengerAccount gets a handler, built from the given context; any other
            // account type yields null, which callers must treat as having no handler.
            return when (account) {
                is MessengerAccount -> DefaultAuthenticationHandler(context)
                else -> null
            }
        }
    }
}
