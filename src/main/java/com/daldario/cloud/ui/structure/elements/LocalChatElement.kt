/*
 * Outgoing element. The public constructor wraps the content in an OutgoingStatement, defaulting
 * to type 1, status -1, UnknownScope and a generated timestamp, then hands off to the internal
 * constructor.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.core.OutgoingStatement

@Deprecated("")
open class LocalChatElement: ContentChatElement, OutgoingElementModel {

    /**
     * Takes the type from ContentChatElement's implementation.
     */
    override val elemType: Int
        get() = super<ContentChatElement>.elemType

    @JvmOverloads
    constructor(content: String,
                scope: StatementScope = StatementScope.UnknownScope,
                timestamp: Long = SystemUtil.generateTimestamp(),
                status: Int = -1,
                elementType: Int = 1) :
            this(elementType, OutgoingStatement(content, timestamp, scope), status)

    internal constructor(type: Int = 1,
                statement: ChatStatement,
                status: Int = -1): super(type, statement, status)

}
