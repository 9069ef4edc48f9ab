/*
 * Holds a country's numeric id and display name.
 */
package com.cydedor.data.repository.registration.data.info

data class CountryData(
    val id: Int,
    val name: String
)
