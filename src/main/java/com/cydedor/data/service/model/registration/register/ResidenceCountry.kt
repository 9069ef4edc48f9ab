/*
 * Holds a country's numeric id and optional name for JSON mapping.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * Jackson ignores unknown properties, and a missing id stays 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class ResidenceCountry(
    var id: Int = 0,
    var name: String? = null,
)
