/*
 * Builds chat engines by requested class: asking for MessengerEngine yields a MessengerChat whose
 * outgoing messages go through a DelayingFunctionScheduler, and any other class yields a
 * DummyEngine.
 */
package com.daldario.cloud.integration.utils

import android.content.Context

import com.daldario.cloud.integration.core.ChatEngine
import com.daldario.cloud.integration.core.DelayingFunctionScheduler
import com.daldario.cloud.integration.messenger.MessengerChat
import com.daldario.cloud.integration.messenger.MessengerEngine

private const val MESSAGE_SENDING_RATE_DELAY: Long = 1000

interface ChatEngineFactory {
    fun <T : ChatEngine<*, *>> create(context: Context, engineType: Class<T>): T

    class Default : ChatEngineFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ChatEngine<*, *>> create(context: Context, engineType: Class<T>): T {
            // This is exact class equality, so any class other than MessengerEngine itself,
            // including a subclass, falls through to DummyEngine.
            return if (engineType == MessengerEngine::class.java) {
                MessengerChat(
                    context,
                    messageSendScheduler = DelayingFunctionScheduler(
                        MESSAGE_SENDING_RATE_DELAY
                    )
                ) as T
            } else {
                ChatEngine.DummyEngine() as T
            }
        }
    }
}
