/*
 * Receives tracking events; the default implementation ignores every event.
 */
package com.daldario.cloud.core.model

interface EventTracker {
    fun trackEvent(eventParams: EventParams) {}
}
