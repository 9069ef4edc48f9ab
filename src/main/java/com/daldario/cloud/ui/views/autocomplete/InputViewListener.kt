package com.daldario.cloud.ui.views.autocomplete

import com.daldario.cloud.core.model.ErrorListener
import com.daldario.cloud.integration.bot.models.InputMethod

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
@Deprecated("")
interface InputViewListener : ErrorListener {
    /**
     * Triggered when send action was called
     * @param text provided input
     */
    fun sendTriggered(text: String) {}

    /**
     * Triggered when input was started
     * @param method detected kind of input source
     */
    fun inputStarted(method: InputMethod) {}
    /**
     * Triggered when typing was stopped
     */
    fun inputEnded() {}
    /**
     * Triggered when input was changed from one source to another one
     * @param method detected kind of input source that replaced previous
     */
    fun inputSourceChanged(method: InputMethod) {}

    /**
     * Upload callbacks have no arguments and carry no file information.
     */
    fun uploadTriggered() {}

    fun uploadCanceled() {}
}
