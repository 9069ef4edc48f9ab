/*
 * Holds deposit limit fields for a serialized request; every field is mutable, nullable and
 * defaults to null, so callers can set only those they need.
 */
package com.cydedor.data.service.model.usersettings.depositlimit

import kotlinx.serialization.Serializable

@Serializable
data class DepositLimitRequest(
    var languageId: Int? = null,
    var limitPeriod: String? = null,
    var limitAmount: Int? = null,
    var sessionId: String? = null,
    var userId: Int? = null,
    var status: String? = null
)
