/*
 * Connects a chat input view provider to an event listener. ChatComponent calls are delegated to
 * the provider, and the init block registers this object as the provider's input and autocomplete
 * listener. Input callbacks become "user_action" events: start passes 0, a source change passes 2
 * and the end passes status 1. Text to send goes back out through the provider's onSend. An
 * autocomplete selection is reported as a source change and then sent.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.util.Log
import android.view.View
import android.widget.TextView
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.softRef
import com.daldario.cloud.integration.bot.models.InputMethod
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.ui.components.ChatComponent
import com.daldario.cloud.ui.structure.UserInputEvent
import java.lang.ref.SoftReference

class ChatInputComponent(viewProvider: ChatInputViewProvider, var eventListener: EventListener? = null) : ChatComponent<ChatInputData> by viewProvider, InputViewListener, AutocompleteListener {
    override fun onError(error: NRError) {
        Log.e("chatInput", "onError: error = $error")
    }

    /**
     * Reporting the Autocomplete source before sending means the listener learns the input method
     * ahead of the send that it produced.
     */
    override fun onSelection(selected: Spannable) {
        inputSourceChanged(InputMethod.Autocomplete)
        sendTriggered(selected.toString())
    }

    private val refViewProvider: SoftReference<ChatInputViewProvider>
    private val viewProvider: ChatInputViewProvider?

    private val handler: Handler
    private val snackSync = Any()
    var snackView: TextView? = null


    init {
        // Make sure a main looper exists before creating the handler
        var looper = Looper.getMainLooper()
        if (looper == null) {
            Looper.prepareMainLooper()
            looper = Looper.getMainLooper()
        }
        handler = Handler(looper)
        // The viewProvider field is nullable because it is read back through the soft reference's
        // get() rather than taken from the constructor argument.
        refViewProvider = viewProvider.softRef()
        this.viewProvider = refViewProvider.get()
        // These two assignments route the provider's input and autocomplete callbacks into this
        // class, including onSelection and sendTriggered.
        viewProvider.inputListener = this
        viewProvider.listener = this
    }

    private val dismissRunnable = Runnable { dismissSnack() }


    private fun dismissSnack() {
        // Removing any pending dismissRunnable first means a direct call leaves no scheduled
        // second dismissal behind. The visibility change then runs under snackSync.
        handler.removeCallbacks(dismissRunnable)
        synchronized(snackSync) {
            try {
                snackView?.visibility = View.GONE
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun clear() {
        // The listener is dropped first, so input callbacks arriving after clear() emit no events.
        eventListener = null
        viewProvider?.clear()
        refViewProvider.clear()
    }


    override fun inputEnded() {
        eventListener?.handleEvent("user_action", UserInputEvent(status = 1))
    }

    override fun inputSourceChanged(method: InputMethod) {
        eventListener?.handleEvent("user_action", UserInputEvent(method, 2))
    }

    override fun inputStarted(method: InputMethod) {
        eventListener?.handleEvent("user_action", UserInputEvent(method, 0))
    }

    override fun sendTriggered(text: String) {
        // This does nothing when the provider or its onSend callback is null.
        viewProvider?.onSend?.invoke(text)
    }

    /**
     * The snack view's context is preferred, with the delegated view's context as the fallback.
     */
    private fun getContext(): Context? = snackView?.context ?: view?.context

    override fun uploadTriggered() {
        eventListener?.handleEvent("user_action", UserEvent("file_upload"))
    }

    override fun uploadCanceled() {
        eventListener?.handleEvent("user_action", UserEvent("file_detach"))
    }
}
