/*
 * Describes one location by id, name, address, terminal id, region, city and lat/lon coordinates.
 */
package com.cydedor.data.repository.payment.depozitron

data class DepozitronBUData(
    val id: Long,
    val name: String,
    val description: String,
    val address: String,
    val terminalId: String,
    val region: String,
    val city: String,
    val lat: Double,
    val lon: Double
)
