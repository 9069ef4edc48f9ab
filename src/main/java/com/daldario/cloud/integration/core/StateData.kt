/*
 * Holds a string state plus optional data; every assignment is logged, but stateChanged fires only
 * when the new value differs from the old.
 */
package com.daldario.cloud.integration.core

import android.util.Log
import kotlin.properties.Delegates

@Deprecated("Not in use anymore.")
class StateData(state: String, var data: Any? = null) {
    var stateChanged: ((oldState: String, newState: String) -> Unit)? = null

    var state: String by Delegates.observable(state) { _, oldValue, newValue ->
        Log.i("ChatState", ">>> Chat state changing from $oldValue to $newValue")
        if (oldValue != newValue) {
            stateChanged?.invoke(oldValue, newValue)
        }
    }
}
