package com.daldario.cloud.ui.services

/**
 * Starts the system document browser for the given types.
 */
@Deprecated(message = DEPRECATION_MESSAGE)
internal interface DocumentPicker {
    /**
     * Allows user to pick a document from file Explorer
     * @param fileTypes canonical MIME types for which documents can be picked
     */
    fun pickDocument(vararg fileTypes: String)
}
