/*
 * Body naming the country whose cities are requested; Jackson skips unknown JSON fields.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class CityRequest(
    val countryId: Int
)
