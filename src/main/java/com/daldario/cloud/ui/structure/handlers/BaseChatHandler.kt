/*
 * Base ChatHandler that holds the listener, pause and start state shared by concrete chat
 * handlers. The listener is kept through a SoftReference, so events reach it only while the
 * garbage collector has not cleared it. passEvent and both passStateEvent overloads stamp each
 * event with this handler's scope and call handleEvent on coroutineDispatcher. Subclasses
 * overriding onResume or onPause must call super so that paused stays accurate.
 */
package com.daldario.cloud.ui.structure.handlers

import androidx.annotation.CallSuper
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.core.utils.softRef
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.ui.adapter.ChatRepository
import com.daldario.cloud.ui.structure.configuration.UiConfigurations
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
abstract class BaseChatHandler : ChatHandler {
    private var wEventListener: SoftReference<EventListener>? = null
    protected var paused = false

    /** Whether the chat has started (and not ended since). */
    protected var chatStarted = false
    /**
     * Mutable, so a different dispatcher can be set; passEvent reads it on every call, and it is
     * Main by default.
     */
    internal var coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
    internal var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Only clears the referent, so listener returns null afterwards, while wEventListener itself
     * stays non-null.
     */
    override fun destruct() {
        this.wEventListener?.clear()
    }

    @CallSuper
    override fun onResume(){
        paused = false
    }

    @CallSuper
    override fun onPause(){
        paused = true
    }

    /**
     * Does nothing when no listener is set or it has been collected. The scope is written onto the
     * event inside the dispatched block, just before handleEvent receives it.
     */
    protected fun passEvent(event: Event) {
        listener?.also { listener ->
            listener.runMain(coroutineDispatcher) {listener ->
                listener.handleEvent(event.type, event.also { event ->
                    event.scope = scope
                })
            }
        }
    }

    /**
     * Subclass defaults: inactive and not live. chatRepository builds a new DummyRepository on
     * every read.
     */
    override val isActive: Boolean get() = false
    override val isLiveChat: Boolean get() = false
    override val chatRepository: ChatRepository get() = ChatRepository.DummyRepository()
    override fun isEnabled(name: String, default: Boolean?, data: Any?): Boolean? {
        // When default is null, UiConfigurations.FeaturesDefaults supplies the fallback for name;
        // data is ignored here.
        return configurationRepository.isEnabled(name, default ?: UiConfigurations.FeaturesDefaults.isEnabled(name))
    }
    var listener: EventListener?
        get() = wEventListener?.get()
        /**
         * The JVM name keeps this setter from clashing with setListener(EventListener?) below,
         * which would otherwise have the same JVM signature.
         */
        @JvmName("listener")
        protected set(value) {
            wEventListener =
                value?.softRef()
        }

    override fun setListener(listener: EventListener?) {
        this.listener = listener
    }

    override fun reconnectChat() {

    }

    override fun updateCustomAttributes(customAttributes: Map<String, String>) {

    }

    /**
     * Wraps state and data into a StateEvent carrying this handler's scope, then hands it to
     * passEvent.
     */
    open fun passStateEvent(state: String, data: Any? = null) {
        passEvent(StateEvent(state = state, scope = scope, data = data))
    }

    open fun passStateEvent(event: StateEvent) {
        passEvent(event)
    }

    /**
     * Returns a plain ChatSettings; subclasses needing a ChatSettings subtype override this.
     */
    protected open fun <T: ChatSettings> initChatSettings() : T {
        return ChatSettings() as T
    }
}
