/*
 * Holds one optional name, decoded as null when the serialized field is absent.
 */
package com.cydedor.data.service.model.payment.depozitron

import kotlinx.serialization.Serializable

@Serializable
data class DepozitronPayoutLocationResponse(
    val name: String? = null,
)
