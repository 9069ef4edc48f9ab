package com.daldario.cloud.ui.structure.controller

/**
 * Told once the chat is loaded: the response holds either the chat fragment or the error.
 */
fun interface ChatLoadedListener {
    /**
     * As a fun interface, it can be given as a Kotlin lambda.
     */
    fun onComplete(result: ChatLoadResponse)
}
