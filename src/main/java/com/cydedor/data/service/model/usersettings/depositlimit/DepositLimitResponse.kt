/*
 * Decoded deposit limit reply; all three fields are nullable, but since none has a default, each
 * must still appear in the input.
 */
package com.cydedor.data.service.model.usersettings.depositlimit

import kotlinx.serialization.Serializable

@Serializable
data class DepositLimitResponse(
    val responseStatus: String?,
    val errorMessage: String?,
    val depositLimit: DepositLimitInfoResponse?
)
