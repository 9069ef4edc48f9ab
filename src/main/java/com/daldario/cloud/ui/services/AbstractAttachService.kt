package com.daldario.cloud.ui.services

import android.net.Uri
import androidx.fragment.app.Fragment
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.integration.core.FileAttachEventData
import com.daldario.cloud.integration.core.UserEvent

/**
 * Base class for attachment services that fire a "file_attach" user action event
 *
 * @param fragment the fragment that is used to run the attach
 * @param eventListenerProvider provides access to the EventListener the event is passed to
 * @see  {@link com.daldario.cloud.integration.core.UserEvent}
 */
@Deprecated("Starting from 2.0.0, this will be removed. The file attach logic will be handled \n" +
        "        internally by the SDK and the 'file_attach' UserAction event will be dismissed.")
/**
 * The provider is queried on each fire rather than once at construction, so a listener set or
 * cleared later is picked up.
 */
abstract class AbstractAttachService(val fragment: Fragment,
                                     val eventListenerProvider: () -> EventListener?) {

    /**
     * Assembles and fires a file attach user action event with the provided attachment [uri] included
     *
     * @param uri The uri of the attachment
     * @param onAttach A lambda method that can optionally be passed to be run when the attachment has
     * been completed.
     */
    protected fun fireAttachFileEvent(uri: Uri, onAttach: () -> Unit = {}){
        // When the provider returns null the event is silently dropped and onAttach never runs.
        // The default empty lambda means callers need not pass a completion.
        eventListenerProvider()?.handleEvent("user_action",
            UserEvent("file_attach", FileAttachEventData(uri, onAttach)))
    }

}
