/*
 * Answers the authorization question by building a transport SDK from the account's configuration
 * and delegating to that SDK's messaging client.
 */
package com.daldario.cloud.integration.messenger.auth

import android.content.Context
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.integration.messenger.configuration
import com.daldario.cloud.messenger.transport.core.MessengerTransportSDK
import com.daldario.cloud.messenger.transport.util.DefaultVault

internal class DefaultAuthenticationHandler(context: Context) : AuthenticationHandler {
    private var messengerTransport: MessengerTransportSDK? = null

    init {
        // The vault receives the context here, before shouldAuthorize builds any SDK.
        DefaultVault.setContext(context)
    }

    override fun shouldAuthorize(account: AccountInfo, callback: (shouldAuthorize: Boolean) -> Unit) {
        // A new SDK is built on each call and kept in messengerTransport. If createMessagingClient
        // returns null, the callback is never invoked.
        MessengerTransportSDK(MessengerAccount(account).configuration()).also { messengerTransport = it }
            .createMessagingClient()?.shouldAuthorize(callback)
    }
}
