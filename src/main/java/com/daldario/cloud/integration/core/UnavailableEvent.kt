package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope

/**
 * Information about unavailability of Chat Service
 * @param isFollowedByForm tells if any offline form should be presented.
 * @param unavailableReason text describing unavailability reason.
 */
class UnavailableEvent @Deprecated(
    message = "The constructor is deprecated. It does not contain all required parameters," +
            " use UnavailableEvent(Boolean, String, StatementScope, Any?) instead."
) constructor(
    val isFollowedByForm: Boolean,
    val unavailableReason: String,
    scope: StatementScope,
    reasonMsg: Any? = null,
) : StateEvent(Unavailable, scope, reasonMsg) {

    /**
     * For internal use only. Do not use this constructor - it does not contain all required
     * parameters. Use UnavailableEvent(Boolean, String, StatementScope, Any?) instead.
     */
    constructor(
        isFollowedByForm: Boolean,
        unavailableReason: String,
        reasonMsg: Any? = null,
    ) : this(isFollowedByForm, unavailableReason, StatementScope.UnknownScope, reasonMsg)
}
