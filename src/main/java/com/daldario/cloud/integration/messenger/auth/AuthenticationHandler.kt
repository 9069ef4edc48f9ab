/*
 * Asks, asynchronously through a callback, whether an account must be authorized.
 */
package com.daldario.cloud.integration.messenger.auth

import com.daldario.cloud.integration.core.AccountInfo

interface AuthenticationHandler {
    fun shouldAuthorize(account: AccountInfo, callback: (shouldAuthorize: Boolean) -> Unit)
}
