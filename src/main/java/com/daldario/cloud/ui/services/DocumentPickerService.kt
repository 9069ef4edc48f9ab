/*
 * Lets the user choose a document through the system document picker and forwards the chosen URI
 * as an attach-file event. The launcher is registered once at construction and reused by every
 * pickDocument call.
 */
package com.daldario.cloud.ui.services

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.daldario.cloud.core.utils.EventListener

@Deprecated(message = DEPRECATION_MESSAGE)
internal class DocumentPickerService(
    fragment: Fragment,
    eventListenerProvider: () -> EventListener?,
) : AbstractAttachService(fragment, eventListenerProvider), DocumentPicker {

    private var documentPicker: ActivityResultLauncher<Array<String>>

    init {
        // OpenDocument yields null when the user cancels, in which case no event is fired.
        documentPicker =
            fragment.registerForActivityResult(
                ActivityResultContracts.OpenDocument()
            ) { fileUri -> fileUri?.let { fireAttachFileEvent(uri = it) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun pickDocument(vararg fileTypes: String) {
        // With no types given, the picker is not launched at all.
        if (fileTypes.isEmpty()) return
        // A vararg String parameter is backed by a String array at runtime, so this unchecked cast
        // succeeds.
        documentPicker.launch(
            /* input = */ fileTypes as Array<String>
        )
    }
}
