package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.getAs

/**
 * A class derived from Event that reports a statement's status and may carry the statement itself.
 * @see ChatStatement.status
 */
class StatusEvent(private val id: String, val status: Int, data: Any?)
    : Event("statement_status", data = data) {
    /**
     * Retrieves the [ChatStatement] object from the event data.
     */
    val statement: ChatStatement? get() = getAs(data)
}
