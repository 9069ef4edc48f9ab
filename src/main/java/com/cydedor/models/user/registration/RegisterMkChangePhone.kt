/*
 * Pairs a username with a new phone number under fixed JSON keys.
 */
package com.cydedor.models.user.registration

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Locale defaults to "mk" when a Kotlin caller omits it.
 */
data class RegisterMkChangePhone (
    @JsonProperty("username") val username: String,
    @JsonProperty("phoneNumber") val phoneNumber: String,
    @JsonProperty("locale") val locale: String = "mk"
        )
