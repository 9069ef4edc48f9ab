/*
 * Models a deposit limit information response as a serializable data class of nullable fields.
 */
package com.cydedor.data.service.model.usersettings.depositlimit

import kotlinx.serialization.Serializable

/**
 * Because every property defaults to null, kotlinx.serialization can decode input that lacks any
 * of these fields without failing.
 */
@Serializable
data class DepositLimitInfoResponse(
    var depositLimitStatus: String? = null,
    var limitPeriod: String? = null,
    var limitAmount:  Double? = null,
    var validFrom: Long? = null,
    var remainingAmount: Double? = null,
    var responseStatus: String? = null,
    var previousAmount: Double? = null,
    var previousLimitPeriod: String? = null,
    var status: String? = null,
)
