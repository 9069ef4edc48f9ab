/*
 * Builds a system statement whose removal notification list is stored in the inherited
 * notifications field, so callers read it back as notifications. Scope defaults to UnknownScope
 * and timestamp to SystemUtil.syncedCurrentTimeMillis().
 */
package com.daldario.cloud.core.model

import com.daldario.cloud.core.utils.SystemUtil

/**
 * RemovableSystemStatement is the subclass of NotifiableSystemStatement which carries removal notifications
 */
@Suppress("unused", "Deprecation")
open class RemovableSystemStatement @Deprecated("") @JvmOverloads constructor(
    removalNotifications: ArrayList<String>,
    text: String,
    scope: StatementScope = StatementScope.UnknownScope,
    timestamp: Long = SystemUtil.syncedCurrentTimeMillis()
) : NotifiableSystemStatement(
    notifications = removalNotifications,
    text = text,
    scope = scope,
    timestamp = timestamp
) {
    /**
     * This constructor takes no scope and always passes UnknownScope, so only the deprecated
     * primary constructor can set another scope.
     */
    constructor(
        removalNotifications: ArrayList<String>,
        text: String,
        timestamp: Long = SystemUtil.syncedCurrentTimeMillis()
    ) : this(
        removalNotifications = removalNotifications,
        text = text,
        scope = StatementScope.UnknownScope,
        timestamp = timestamp
    )
}
