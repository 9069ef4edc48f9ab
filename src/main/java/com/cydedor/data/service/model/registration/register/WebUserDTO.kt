package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * The new user's account data inside a registration request; the loyalty club part is set only
 * when a phone number was given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class WebUserDTO(
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: String? = null,
    var email: String? = null,
    var password: String? = null,
    var username: String? = null,
    var promoCode: String? = null,
    var activePromo: Boolean? = null,
    var loyaltyClub: WebUserLoyaltyClub? = null,
)
