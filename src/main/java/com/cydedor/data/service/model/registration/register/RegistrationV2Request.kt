/*
 * Holds a registration request's data so that Jackson or kotlinx.serialization can map it to and
 * from JSON.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * Jackson skips unknown JSON properties, and every field has a default, so absent fields stay
 * null, empty or 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class RegistrationV2Request(
    var webUserDTO: WebUserDTO? = null,
    var reCaptchaDTO: ReCaptchaDTO? = null,
    var activationUrl: String = "",
    var countryId: Int? = null,
    var locale: String = "",
    var languageId: Int = 0,
)
