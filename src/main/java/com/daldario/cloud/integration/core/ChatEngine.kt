/*
 * Contract for a chat engine bound to an account and a listener; lifecycle and messaging methods
 * default to doing nothing, and DummyEngine supplies only the required members.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy

interface ChatEngine<Acc : AccountInfo, LST: ChatListener> {
    val account: Acc
    var chatListener: LST?

    fun start() {}
    fun prepare(accountInfo: Acc) {}
    val isActive: Boolean
        get() = false
    fun create() {
    }

    fun destruct() {
    }

    fun end(forceClose: Boolean) {
    }

    fun postMessage(message: ChatStatement) {
    }

    /**
     * The default posts nothing and returns a fixed id string.
     */
    fun postMessage(message: String): String {
        return "DUMMY_ID"
    }

    fun reconnect() {

    }

    val configurationLoadStrategy: ConfigurationLoadStrategy

    /**
     * The default builds a fresh ChatState on every read, so changes made to it are not kept.
     */
    val chatState: ChatState
        get() = ChatState()

    class DummyEngine:ChatEngine<Account, ChatListener> {
        override var chatListener: ChatListener? = null
        override var configurationLoadStrategy: ConfigurationLoadStrategy = ConfigurationLoadStrategy.Default()
        override val account: Account = Account()
    }
}
