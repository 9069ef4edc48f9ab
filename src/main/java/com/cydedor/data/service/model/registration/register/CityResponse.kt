/*
 * One city as a non-null id and name; Jackson ignores any extra JSON fields.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class CityResponse(
    val id: Int,
    val name: String
)
