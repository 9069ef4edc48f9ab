/*
 * Creates a MessengerChatUIHandler for messenger accounts and returns null for any other account.
 */
package com.daldario.cloud.ui.structure.handlers

import android.content.Context
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.history.ChatDataProducer
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.integration.messenger.MessengerEngine
import com.daldario.cloud.integration.utils.ChatEngineFactory
import com.daldario.cloud.ui.messenger.MessengerChatUIHandler

class SDKHandlerFactory : HandlerFactory {
    /**
     * Read on each getHandler call for a messenger account, so a new value only affects handlers
     * created afterwards.
     */
    var engineFactory: ChatEngineFactory = ChatEngineFactory.Default()

    override fun getHandler(context: Context, account: AccountInfo): ChatHandler? {
        return when (account) {
            is MessengerAccount -> {
                // The engine also serves as the history producer when it implements
                // ChatDataProducer; otherwise a default producer is passed.
                val engine = engineFactory.create(context, MessengerEngine::class.java)
                MessengerChatUIHandler(
                    context,
                        engine,
                        (engine as? ChatDataProducer) ?: ChatDataProducer.Default())
            }
            else -> {
                return null
            }
        }
    }
}
