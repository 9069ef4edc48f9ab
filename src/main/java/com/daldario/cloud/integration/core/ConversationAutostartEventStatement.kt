/*
 * Event statement marking a conversation's automatic start; the timestamp-only constructor sets
 * the scope to UnknownScope.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope

class ConversationAutostartEventStatement @Deprecated("integration") constructor(timestamp:Long, scope:StatementScope)
    : EventStatement(timestamp, scope) {
    constructor(timestamp: Long) : this(timestamp, StatementScope.UnknownScope) {
    }
}
