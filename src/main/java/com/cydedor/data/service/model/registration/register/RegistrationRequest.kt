/*
 * Holds one registration request as a mutable value object that both kotlinx.serialization and
 * Jackson can read and write. Its nested captcha, nationality and residence country fields must be
 * serializable too.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that leaves fields out still decodes, with missing
 * values left null, zero or false. Jackson ignores unknown keys rather than failing, but
 * kotlinx.serialization by default rejects them unless its Json instance is configured to ignore
 * them.
 */
@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegistrationRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: String? = null,
    var username: String? = null,
    var password: String? = null,
    var email: String? = null,
    var secretQuestion: String? = null,
    var secretAnswer: String? = null,
    var activePromo: Boolean = false,
    var affiliateTag: String? = null,
    var identityNumber: String? = null,
    var identityCardNumber: String? = null,
    var phoneNumber: String? = null,
    var birthState: String? = null,
    var birthCity: String? = null,
    var residenceState: String? = null,
    var residenceCity: String? = null,
    var residenceAddress: String? = null,
    var cityId: Int = 0,
    var promoCode: String? = null,
    var reCaptchaDTO: ReCaptchaDTO? = null,
    var hashedIdentityNumber: String? = null,
    var hashedPhoneNumber: String? = null,
    var citizenship: String? = null,
    var bankAccount: String? = null,
    var bankName: String? = null,
    var nationality: Nationality? = null,
    var residenceCountry: ResidenceCountry? = null,
    var oib: String? = null,
    var documentType: Int = 0,
    var documentNumber: String? = null,
    var documentIssuingAuthority: String? = null,
    var documentIssuingState: String? = null,
    var politicalInvolvementType: String = "",
    var politicalInvolvment: Boolean? = null,
    var politicalRole: String? = null,
    var sourceOfProperty: String? = null
)
