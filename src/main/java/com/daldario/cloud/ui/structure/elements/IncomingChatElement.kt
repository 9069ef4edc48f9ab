/*
 * Incoming content element with type 2 by default. The public constructor needs only a scope,
 * while the internal one wraps an existing statement and sets status to 99.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope

@Deprecated("")
open class IncomingChatElement: ContentChatElement, IncomingElementModel {

    constructor(type: Int = 2, scope: StatementScope) : super(type, scope = scope)
    internal constructor(type: Int = 2, statement: ChatStatement) : super(type, statement, status = 99)
    /**
     * Reports the stored type, overriding IncomingElementModel's fixed 2.
     */
    override val elemType: Int
        get() = type
}
