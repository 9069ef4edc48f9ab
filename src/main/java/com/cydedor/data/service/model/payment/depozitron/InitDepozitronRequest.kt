/*
 * Serializable request with four fields and no defaults, so decoding fails unless all are present.
 */
package com.cydedor.data.service.model.payment.depozitron

import kotlinx.serialization.Serializable

@Serializable
data class InitDepozitronRequest(
    val amount: Double,
    val secretAnswer: String,
    val jwt: String,
    val documentTypeId: Int
)
