package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil

/**
 * Simple statement with placeholder text, used to present an event in the chat.
 */
@Deprecated("")
open class EventStatement @JvmOverloads constructor(
    timestamp: Long = SystemUtil.generateTimestamp(),
    scope: StatementScope = StatementScope.UnknownScope
) :
    ChatStatement("N/A", timestamp = timestamp, scope = scope)
