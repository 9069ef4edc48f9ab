package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.NRError

/**
 * Error event that stores an error code and message.
 *
 * @property code error code.
 * @property message error message.
 */
class ErrorEvent(var code: String, var message: String?, data: Any? = null,
                 postEvent: (() -> Unit)? = null, scope: StatementScope = StatementScope.UnknownScope)
    : Event(Error, scope, data, postEvent) {

    /**
     * Uses the error's reason as the message, falling back to its description when reason is null;
     * the error itself is kept as the event data.
     */
    @JvmOverloads
    constructor(error: NRError, postEvent: (() -> Unit)? = null, scope: StatementScope = StatementScope.UnknownScope)
            : this(error.errorCode, error.reason ?: error.description, error, postEvent, scope)
}
