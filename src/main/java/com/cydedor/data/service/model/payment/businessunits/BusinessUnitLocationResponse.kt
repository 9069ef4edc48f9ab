/*
 * Serializable model of one location entry; every field defaults to null, so JSON lacking any key
 * still decodes.
 */
package com.cydedor.data.service.model.payment.businessunits

import kotlinx.serialization.Serializable

@Serializable
data class BusinessUnitLocationResponse(
    val id: Long? = null,
    val city: String? = null,
    val address: String? = null,
    val name: String? = null,
    val description: String? = null
)
