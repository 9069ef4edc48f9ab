/*
 * Names the user for an SMS resend request, serialized under fixed JSON keys.
 */
package com.cydedor.models.user.registration

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contact type, validation type and locale default to PHONE, ACTIVATION and "mk" unless passed in.
 */
data class RegisterMkResendSMS (
    @JsonProperty("username") val username: String,
    @JsonProperty("contactType") val contactType: String = "PHONE",
    @JsonProperty("validationType") val validationType: String = "ACTIVATION",
    @JsonProperty("locale") val locale: String = "mk")
