/*
 * Holds a city's numeric id and display name.
 */
package com.cydedor.data.repository.registration.data.info

data class CityData(
    val id: Int,
    val name: String
)
