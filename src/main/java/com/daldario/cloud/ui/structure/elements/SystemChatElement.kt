/*
 * Local chat element for system messages, with type 4 unless the caller passes another type.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
open class SystemChatElement(type: Int = 4, statement: ChatStatement) : LocalChatElement(type, statement), SystemMessageElementModel {
    /**
     * Wraps the parts in a plain ChatStatement and keeps the default type 4.
     */
    constructor(content: String, scope: StatementScope, timestamp: Long = SystemUtil.generateTimestamp())
            :this(statement = ChatStatement(content, timestamp, scope))
}
