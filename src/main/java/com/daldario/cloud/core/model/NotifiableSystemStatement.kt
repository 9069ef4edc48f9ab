package com.daldario.cloud.core.model

import com.daldario.cloud.core.utils.SystemUtil

/**
 * NotifiableSystemStatement is the subclass of SystemStatement which is used as local notification statement
 * @property notifications the local notifications text array list
 */
@Suppress("unused", "Deprecation")
@Deprecated("")
open class NotifiableSystemStatement @JvmOverloads constructor(
    var notifications: ArrayList<String>,
    text: String,
    scope: StatementScope = StatementScope.UnknownScope,
    timestamp: Long = SystemUtil.syncedCurrentTimeMillis()
) : SystemStatement(
    text = text,
    timestamp = timestamp,
    scope = scope
)
