/*
 * Holds reCAPTCHA verification fields in a serializable form; every field but origin is nullable,
 * and origin defaults to ANDROID unless set.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReCaptchaDTO(
    var response: String? = null,
    var challenge: String? = null,
    var remoteAddress: String? = null,
    var origin: String = "ANDROID",
)
