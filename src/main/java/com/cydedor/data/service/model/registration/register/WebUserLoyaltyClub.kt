/*
 * Holds a person's loyalty-club registration data: identity documents, places of birth and
 * residence, bank details, tax status and political involvement, read and written as JSON through
 * either Jackson or kotlinx.serialization. Every property has a default and is mutable, so an
 * instance can start empty and be filled in step by step, and JSON that omits any field still
 * deserializes.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * Jackson drops JSON fields not declared here instead of failing. The kotlinx.serialization side
 * still rejects them unless its Json is set to ignore unknown keys. The two Boolean flags default
 * to false rather than null, so an absent value reads as false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class WebUserLoyaltyClub(
    var loyaltyCardId: String? = null,
    var identityNumber: String? = null,
    var identityCardNumber: String? = null,
    var birthState: String? = null,
    var birthCity: String? = null,
    var residenceState: String? = null,
    var residenceCity: String? = null,
    var residenceAddress: String? = null,
    var cityId: Int? = null,
    var bankAccount: String? = null,
    var nationality: ResidenceCountry? = null,
    var residenceCountry: ResidenceCountry? = null,
    var payingTaxInRomania: Boolean = false,
    var romaniaUser: Boolean = false,
    var politicalInvolvementType: String? = null,
    var politicalRole: String? = null,
    var sourceOfProperty: String? = null,
    var personalCardNumber: String? = null,
    var countryId: Int? = null,
    var bankName: String? = null,
    var hDocumentType: Int? = null,
    var documentNumber: String? = null,
    var documentAuthorityName: String? = null,
    var documentAuthorityCountry: String? = null,
    var citizenship: String? = null,
    var politicalInvolvment: Boolean? = null,
    var businessPurpose: String? = null,
    var phoneNumber: String? = null
)
