/*
 * System element whose type defaults to 7.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil

@Deprecated("")
open class DividedSystemChatElement
    internal constructor(type: Int = 7,
                         statement: ChatStatement) : SystemChatElement(type, statement) {
    // Builds the ChatStatement from content, scope and a timestamp from
    // SystemUtil.generateTimestamp() unless one is given, then delegates to the internal
    // constructor.
    constructor(content: String, scope: StatementScope, timestamp: Long = SystemUtil.generateTimestamp())
            : this(statement = ChatStatement(content, timestamp, scope))

}
