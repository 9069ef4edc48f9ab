/*
 * Response wrapping a city list; the list is required, having no default value.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class CitiesResponse(
    val cities: List<CityResponse>
)
