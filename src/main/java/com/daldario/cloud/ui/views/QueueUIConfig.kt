package com.daldario.cloud.ui.views

/**
 * Configuration for queueing UI response.
 */
class QueueUIConfig {
    /**
     * Defaults to true and cannot be changed after construction.
     */
    val enableCancel: Boolean = true
}
