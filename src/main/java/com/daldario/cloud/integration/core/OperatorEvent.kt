package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.integration.utils.Chatter

/**
 * Event for operator status changes ({[OperatorTyping]} for example).
 *
 * @property action event action.
 * @property data data for the event.
 */
@Deprecated("")
class OperatorEvent(val action: String, scope: StatementScope = StatementScope.UnknownScope, data: Any? = null)
    : Event(Operator, scope, data) {
    /**
     * Action value for the operator typing status.
     */
    companion object {
        const val OperatorTyping = "operator_typing"
    }

    /**
     * The new operator of an "operator_changed" event; null for other events.
     */
    val operator: Chatter?
        get() = data as? Chatter
}
