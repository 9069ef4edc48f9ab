package com.daldario.cloud.core.model

/**
 * Structured data representing an event that can occur that should be tracked
 */
open class TrackEventData(val eventName: String, var isActive: Boolean = true, val isReoccurring: Boolean = true)
