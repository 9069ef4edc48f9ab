package com.daldario.cloud.ui.utils

/**
 * Pairs an action name with a value, letting observers learn what last changed and where.
 */
@Deprecated("Candidate for deprecation in future release")
open class ActionRecord<Val>(private val record: Pair<String, Val>) {

    /** A recognized operation performed on the data */
    val action: String
        get() = record.first

    /** Operation value determined by recorded action */
    val value: Val
        get() = record.second

    /**
     * Lets callers destructure a record as (action, value) instead of reading both properties.
     */
    operator fun component1(): String = action

    operator fun component2(): Val = value

    override fun toString(): String = "Recorded action: $action, value: $value\n"
}
