/*
 * Carries a serializable deposit reply in which both the status and the error code may be null.
 */
package com.cydedor.data.service.model.payment.transaks.deposit

import kotlinx.serialization.Serializable

@Serializable
data class TransaksDepositResponse (
    val status: String?,
    val errorCode: String?
)
