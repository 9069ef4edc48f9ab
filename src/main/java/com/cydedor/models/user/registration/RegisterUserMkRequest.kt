/*
 * Holds the registration details sent as one JSON object, including a nested Recaptcha value, and
 * maps each Kotlin property to a JSON key of the same name through Jackson annotations.
 */
package com.cydedor.models.user.registration

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter is non-nullable and has no default, so a caller must supply all nineteen values.
 * The class checks no formats: dateOfBirth, phoneNumber and locale are free text, cityId is the
 * only numeric field, and acceptPromo and politicalInvolvement are the two flags.
 */
data class RegisterUserMkRequest(
        @JsonProperty("acceptPromo")
        val acceptPromo: Boolean,
        @JsonProperty("recaptcha")
        val recaptcha: Recaptcha,
        @JsonProperty("username")
        val username: String,
        @JsonProperty("password")
        val password: String,
        @JsonProperty("phoneNumber")
        val phoneNumber: String,
        @JsonProperty("email")
        val email: String,
        @JsonProperty("firstName")
        val firstName: String,
        @JsonProperty("lastName")
        val lastName: String,
        @JsonProperty("dateOfBirth")
        val dateOfBirth: String,
        @JsonProperty("locale")
        val locale: String,
        @JsonProperty("bankAccountNumber")
        val bankAccountNumber: String,
        @JsonProperty("residenceAddress")
        val residenceAddress: String,
        @JsonProperty("cityId")
        val cityId: Int,
        @JsonProperty("affiliateTag")
        val affiliateTag: String,
        @JsonProperty("identityNumber")
        val identityNumber: String,
        @JsonProperty("politicalInvolvement")
        val politicalInvolvement: Boolean,
        @JsonProperty("sourceOfProperty")
        val sourceOfProperty: String,
        @JsonProperty("politicalInvolvementType")
        val politicalInvolvementType: String,
        @JsonProperty("politicalRole")
        val politicalRole: String
)
