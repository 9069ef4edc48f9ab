package com.daldario.cloud.core.utils

/**
 * Implementers override only when they care, since the default body ignores every event.
 */
interface EventListener {
    /**
     * Default implementation ignores the event.
     */
    fun handleEvent(name: String, event: Event) {}
}
