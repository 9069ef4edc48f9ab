package com.daldario.cloud.core.model

import com.daldario.cloud.core.utils.SystemUtil

/**
 * SystemStatement is the subclass of ChatStatement.
 * @property timestamp the time epoch when statement created
 * @property text the statement to be shown
 * @property scope the scope of statement e.g. BoldScope , NanoBotScope
 */
@Suppress("unused", "Deprecation")
open class SystemStatement @Deprecated("") constructor(
    text: String = "",
    timestamp: Long = SystemUtil.generateTimestamp(),
    scope: StatementScope = StatementScope.UnknownScope
) : ChatStatement(
    text = text,
    timestamp = timestamp,
    scope = scope
) {
    /**
     * Reading the property has no side effect here; removing the block changes no behaviour.
     */
    init {
        // reads the timestamp once; the value is not used
        this.timestamp
    }

    /**
     * Overload without scope; it delegates with UnknownScope, so subclasses built this way report
     * that scope.
     */
    constructor(
        text: String = "",
        timestamp: Long = SystemUtil.generateTimestamp()
    ) : this(
        text = text,
        timestamp = timestamp,
        scope = StatementScope.UnknownScope
    )
}
