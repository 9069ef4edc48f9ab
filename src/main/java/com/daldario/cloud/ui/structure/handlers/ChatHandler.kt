/*
 * Combines event listening, string provision and the confined chat controls with lifecycle hooks
 * and access to the configuration, repository and engine. onPause, onResume and those three
 * properties have no default. Most other members here do nothing by default.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.EventParams
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.integration.core.ChatEngine
import com.daldario.cloud.integration.core.history.ChatDataProducer
import com.daldario.cloud.ui.adapter.ChatRepository
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.providers.CustomStringProvider

@Deprecated("Moved to independent module")
interface ChatHandler : EventListener, CustomStringProvider, ConfinedChatHandler {

    fun setListener(listener: EventListener?) {
    }

    fun postAccepted(message: ChatStatement) {
    }

    /**
     * Tracks an event of this chat; the default tracks nothing.
     */
    fun trackEvent(eventParams: EventParams?) {
    }

    val chatDataProducer: ChatDataProducer
        get() = ChatDataProducer.Default()

    fun onPause()

    fun onResume()

    val configurationRepository: ConfigurationRepository<*>

    val chatRepository: ChatRepository

    val engine: ChatEngine<*, *>

    override fun provide(input: String): String = input

    /**
     * Always returns the id itself, even when a fallback is given.
     */
    override fun provide(id: String, fallback: String?): String = id

}
