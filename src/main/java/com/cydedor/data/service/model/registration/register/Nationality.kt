/*
 * Nationality id and optional name, readable by Jackson or kotlinx.serialization, ignoring unknown
 * JSON fields.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@Serializable @JsonIgnoreProperties(ignoreUnknown = true)
data class Nationality(var id: Int = 0, var name: String? = null)
