package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement

/**
 * User event carrying a chat statement and an action.
 *
 * @param statement chat statement.
 * @param data Any custom data.
 */
class IncomingElementEvent @JvmOverloads constructor(val statement: ChatStatement,
                                                     action: String,
                                                     data: Any? = null,
                                                     postEvent: (() -> Unit)? = null)
    : UserEvent(action, statement.scope, data, postEvent)
