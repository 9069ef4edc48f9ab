/*
 * Defines a "state" event that passes a state name, scope, optional data and a post-event callback
 * to the base Event. The secondary constructors default the scope to StatementScope.UnknownScope,
 * and the companion lists the state names used as values.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event

open class StateEvent @Deprecated(
    message = "Event declared as deprecated because of the removal of Integration API." +
            "Will be replaced in 2.0 with a more flexible state management."
) @JvmOverloads constructor(
    val state: String,
    scope: StatementScope = StatementScope.UnknownScope,
    data: Any? = null,
    postEvent: (() -> Unit)? = null,
) : Event("state", scope, data, postEvent) {

    /**
     * Old constructor. Do NOT use it - it is for internal use only.
     */
    constructor(
        state: String,
        data: Any? = null,
        postEvent: (() -> Unit)? = null,
    ) : this(state, StatementScope.UnknownScope, data, postEvent)

    /**
     * Old constructor. Do NOT use it - it is for internal use only.
     */
    constructor(state: String, data: Any? = null) : this(state, StatementScope.UnknownScope, data)

    /**
     * The constants are compile-time strings, so they are matched by content, and multi-word
     * values use underscores; for example, InQueue is "In_Queue".
     */
    companion object {
        const val Created = "Created"
        const val Idle = "Idle"
        const val Preparing = "Preparing"
        // The value differs from the constant name: Pending is sent as "Pending_Acceptance".
        const val Pending = "Pending_Acceptance"
        const val Prepared = "Prepared"
        const val Accepted = "Accepted"
        const val Started = "Started"
        const val ChatWindowCreated = "Chat_Window_Created"
        // The value does not follow the constant name: AttachedToContext is
        // "Chat_Window_Attached_Context".
        const val AttachedToContext = "Chat_Window_Attached_Context"
        const val ChatWindowLoaded = "Chat_Window_Loaded"
        const val ChatWindowDetached = "Chat_Window_Detached"
        const val NetworkConnection = "Network_Connection"
        const val Disconnected = "Disconnected"
        const val Reconnected = "Reconnected"
        const val Ending = "Ending"
        const val Ended = "Ended"
        const val Closed = "Closed"
        const val Connecting = "Connecting"
        const val InQueue = "In_Queue"
        const val Paused = "Paused"
        const val Reconnecting = "Reconnecting"
        const val Resumed = "Resumed"
        const val Canceled = "Canceled"
        const val Unavailable = "Unavailable"
    }
}
