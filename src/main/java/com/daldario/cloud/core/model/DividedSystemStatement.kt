package com.daldario.cloud.core.model

import com.daldario.cloud.core.utils.SystemUtil

/**
 * DividedSystemStatement is the subclass of SystemStatement.
 * @property timestamp the time epoch when statement created
 * @property text the statement to be shown
 * @property scope the scope of statement e.g. BoldScope , NanoBotScope
 */
@Suppress("unused", "Deprecation")
class DividedSystemStatement @Deprecated("") constructor(
    text: String = "",
    timestamp: Long = SystemUtil.generateTimestamp(),
    scope: StatementScope = StatementScope.UnknownScope
) : SystemStatement(
    text = text,
    timestamp = timestamp,
    scope = scope
) {
    /**
     * Same as the primary constructor but pins scope to UnknownScope, avoiding the deprecated
     * scope argument at call sites.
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
