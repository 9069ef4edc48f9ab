/*
 * Queue-state event built on StateEvent with the fixed name "In_Queue", holding a position and a
 * form flag.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope

@Deprecated("")
class InQueueEvent(var position: Int, var unavailableFormEnabled: Boolean, scope: StatementScope) :
    StateEvent("In_Queue", scope) {
    var cancelWaitBranded: String? = null
    var positionBranded: String? = null
}
