/*
 * Carries a reCAPTCHA token, client IP and action under fixed JSON keys.
 */
package com.cydedor.models.user.registration

import com.fasterxml.jackson.annotation.JsonProperty

data class Recaptcha (
    @JsonProperty("response") val response: String,
    @JsonProperty("remoteip") val remoteip: String,
    @JsonProperty("action") val action: String
)
