/*
 * Tracks the current chat state as a StateData, reports transitions through onStateChanged and
 * advances it with a supplied next-state function.
 */
package com.daldario.cloud.integration.core

import android.util.Log
import kotlin.properties.Delegates

@Deprecated("integration")
class ChatState(state: StateData = StateData("Idle"),
                incNextState:(String) -> String = { it},
                onStateChanged:(String, String, Any?) -> Unit = {_, _, _ -> }) {

    // Handed to each StateData as its stateChanged hook; when invoked it reports the transition to
    // onStateChanged with null data.
    var stateChanged:((prevState:String, currState:String) -> Unit)? = { prevState, nextState ->
        onStateChanged(prevState, nextState, null)
    }

    private var incToNextState:(String) -> String = incNextState

    // Replacing the whole StateData reports a change only when the state name differs, passing the
    // new data, then moves the hook onto the new object.
    var chatState: StateData by Delegates.observable(state) { _, oldValue, newValue ->
        Log.i("ChatState", ">>> Chat State changing from ${oldValue.state} to ${newValue.state}")
        if (oldValue.state != newValue.state) {
            onStateChanged(oldValue.state, newValue.state, newValue.data)
        }
        newValue.stateChanged = stateChanged
    }

    init {
        state.stateChanged = stateChanged
    }

    operator fun contains(state: String) = chatState.state.equals(state)

    override fun equals(other: Any?): Boolean {
        return when(other) {
            is String -> chatState.state == other
            is ChatState -> chatState == other.chatState
            else -> false
        }
    }

    override fun hashCode(): Int {
        return chatState.hashCode()
    }

    // Advances in place through the StateData rather than the observable property; with the
    // default identity function, "Idle" stays "Idle".
    operator fun inc():ChatState {
        chatState.state = incToNextState(chatState.state)
        return this
    }

    fun incNextState():String {
        return incToNextState(chatState.state)
    }

    fun set(state: String) {
        chatState.state = state
    }

    fun set(state: StateData) {
        this.chatState = state
    }

    override fun toString():String {
        return chatState.state
    }
}
