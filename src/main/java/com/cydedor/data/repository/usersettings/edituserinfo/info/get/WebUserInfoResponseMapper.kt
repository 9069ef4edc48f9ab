/*
 * Turns a possibly null WebUserInfoResponse into a fully non-null WebUserInfoData, so later code
 * never has to handle missing server fields. map copies each top-level field and passes the nested
 * loyalty response to mapLoyalty, which builds WebUserLoyaltyData the same way. Every absent value
 * falls back to an empty string, zero or false.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.get

import com.cydedor.data.Mapper
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.service.model.usersettings.edit.data.WebUserInfoResponse
import com.cydedor.data.service.model.usersettings.edit.data.WebUserLoyaltyInfoResponse

/**
 * The input type is nullable, so even a null response still maps to a complete object instead of
 * failing.
 */
class WebUserInfoResponseMapper : Mapper<WebUserInfoResponse?, WebUserInfoData> {
    /**
     * Safe calls reach each field even when the whole loyalty block is null. For example, a null
     * input gives nationality and residenceCountry each a CountryData with id 0 and an empty name.
     */
    private fun mapLoyalty(input: WebUserLoyaltyInfoResponse?) = WebUserLoyaltyData(
        identityNumber = input?.identityNumber ?: "",
        identityCardNumber = input?.identityCardNumber ?: "",
        residenceState = input?.residenceState ?: "",
        residenceCity = input?.residenceCity ?: "",
        residenceAddress = input?.residenceAddress ?: "",
        cityId = input?.cityId ?: 0,
        bankAccount = input?.bankAccount ?: "",
        nationality = CountryData(input?.nationality?.id ?: 0, input?.nationality?.name ?: ""),
        residenceCountry = CountryData(input?.residenceCountry?.id ?: 0, input?.residenceCountry?.name ?: ""),
        payingTaxInRomania = input?.payingTaxInRomania ?: false,
        romaniaUser = input?.romaniaUser ?: false,
        personalCardNumber = input?.personalCardNumber ?: "",
        countryId = input?.countryId ?: 0,
        documentNumber = input?.documentNumber ?: "",
        documentAuthorityName = input?.documentAuthorityName ?: "",
        citizenship = input?.citizenship ?: "",
        politicalInvolvement = input?.politicalInvolvement ?: false,
        politicalInvolvementType = input?.politicalInvolvementType ?: "",
        politicalRole = input?.politicalRole ?: "",
        sourceOfProperty = input?.sourceOfProperty ?: "",
        phoneNumber = input?.phoneNumber ?: "",
        hDocumentType = input?.hDocumentType ?: 0,
        webUserStatus = input?.webUserStatus ?: "",
        birthCity = input?.birthCity ?: ""
    )

    /**
     * A null input yields a record in which every field is empty, zero or false, and whose
     * loyaltyClub is the all-default result of mapLoyalty(null).
     */
    override fun map(input: WebUserInfoResponse?): WebUserInfoData = WebUserInfoData(
        username = input?.username ?: "",
        passwordActivationKey = input?.passwordActivationKey ?: "",
        passwordExpiredPageUrl = input?.passwordExpiredPageUrl ?: "",
        secretQuestion = input?.secretQuestion ?: "",
        secretAnswer = input?.secretAnswer ?: "",
        activePromo = input?.activePromo ?: false,
        loyaltyClub = mapLoyalty(input?.loyaltyClub),
        firstName = input?.firstName ?: "",
        lastName = input?.lastName ?: "",
        email = input?.email ?: "",
        password = input?.password ?: "",
        lcMemberId = input?.lcMemberId ?: 0,
        dateOfBirth = input?.dateOfBirth ?: ""
    )

}
