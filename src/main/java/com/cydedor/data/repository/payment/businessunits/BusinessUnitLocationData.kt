/*
 * Immutable value holding a business unit's id, city, address, name and description.
 */
package com.cydedor.data.repository.payment.businessunits

data class BusinessUnitLocationData(
    val id: Long,
    val city: String,
    val address: String,
    val name: String,
    val description: String
)
