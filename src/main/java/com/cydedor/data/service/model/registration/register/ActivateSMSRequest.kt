/*
 * Request body pairing an optional username with an activation key, usable by Jackson and
 * kotlinx.serialization.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class ActivateSMSRequest(
    var username: String? = null,
    var activationKey: String = "",
)
