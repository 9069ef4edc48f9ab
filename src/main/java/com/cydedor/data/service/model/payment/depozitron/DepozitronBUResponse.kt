package com.cydedor.data.service.model.payment.depozitron

import kotlinx.serialization.Serializable

/**
 * A Depozitron business unit (payment location) with its coordinates.
 */
@Serializable
data class DepozitronBUResponse(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val address: String? = null,
    val terminalId: String? = null,
    val region: String? = null,
    val city: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)
