/*
 * Serializable competition record whose fields are all nullable and default to null, so absent
 * keys decode without error.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Competition(
    val id: Long? = null,
    val name: String? = null,
    val shortName: String? = null,
    val countryCode: String? = null,
    val priority: Int? = null,
    val description: String? = null
)
