/*
 * One country as an id and name, either of which may be null; Jackson ignores extra fields.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class CountryResponse(
    val id: Int?,
    val name: String?
)
