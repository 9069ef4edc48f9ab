/*
 * Models a registration reply whose status stays null when absent; Jackson ignores unknown fields.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterUserResponse(
    var status: String? = null
)
