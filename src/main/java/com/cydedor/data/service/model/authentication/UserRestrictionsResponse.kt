package com.cydedor.data.service.model.authentication

import kotlinx.serialization.Serializable

/**
 * Restrictions on the user: whether to warn at login or on money transfers, and whether
 * transfers are blocked.
 */
@Serializable
data class UserRestrictionsResponse(
    val warnOnLogin: Boolean = false,
    val warnOnMoneyTransfer: Boolean = false,
    val restrictMoneyTransfers: Boolean = false
)
