package com.daldario.cloud.integration.utils

/**
 * Runs file uploads of a chat.
 */
interface Uploader {
    /**
     * The number of uploads now running.
     */
    fun activeUploads(): Int

    /**
     * Cancels the running uploads.
     */
    fun stop()
}
