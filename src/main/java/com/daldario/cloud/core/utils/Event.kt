/*
 * Describes an event by a type string, optional data, an optional callback and a deprecated scope
 * that defaults to UnknownScope. Equality compares all four fields.
 */
package com.daldario.cloud.core.utils

import com.daldario.cloud.core.model.StatementScope

open class Event @Deprecated("Use the constructor without scope") @JvmOverloads constructor(
    val type: String,
    @Deprecated("Scope is deprecated")
    var scope: StatementScope = StatementScope.UnknownScope,
    var data: Any? = null,
    val postEvent: (() -> Unit)? = null
) {
    /**
     * Calls without a scope resolve here, and the scope is filled with UnknownScope.
     */
    constructor(type: String, data: Any? = null, postEvent: (() -> Unit)? = null) :
            this(type, StatementScope.UnknownScope, data, postEvent)

    /**
     * Only type is hashed, which stays consistent with equals: equal events share a hash, and
     * events differing only in data or scope collide.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        if (type != other.type)
            return false
        if (scope != other.scope)
            return false
        if (data != other.data)
            return false
        return if (postEvent != other.postEvent)
            false
        else
            true
    }
}
