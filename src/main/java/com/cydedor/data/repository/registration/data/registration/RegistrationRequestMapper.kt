/*
 * Builds the full sign-up request body from the collected form data and chooses one of two field
 * sets by country id. The mapper keeps no state, so each map call reads one RegisterUserParams and
 * returns a new RegistrationRequest. In both branches the phone number goes through
 * formatPhoneNumber with the params' phonePrefix, so the number and its prefix both come from the
 * same input.
 */
package com.cydedor.data.repository.registration.data.registration

import com.cydedor.data.Mapper
import com.cydedor.data.repository.registration.formatPhoneNumber
import com.cydedor.data.service.model.registration.register.Nationality
import com.cydedor.data.service.model.registration.register.ReCaptchaDTO
import com.cydedor.data.service.model.registration.register.RegistrationRequest
import com.cydedor.data.service.model.registration.register.ResidenceCountry
import java.util.Locale

/**
 * Has no fields, so one instance can map any number of inputs.
 */
class RegistrationRequestMapper : Mapper<RegisterUserParams, RegistrationRequest> {

    /**
     * Optional selections never block mapping: a null municipality or country gives an empty name,
     * and a null country or ID type gives id 0.
     */
    override fun map(input: RegisterUserParams): RegistrationRequest {
        // The captcha may be null. It is passed unchanged as the ReCaptchaDTO response in both
        // branches.
        val captchaResponseCode = input.captcha
        val registrationInfo = input.registrationInfo

        // Country id 41 takes the extended field set, which adds identity document, bank,
        // nationality and political-exposure fields; every other id gets the basic set. In both
        // sets the one selected state and municipality fill both the birth fields and the
        // residence fields.
        if(input.countryId == 41){
            // The email is lowercased with the device's default locale, and the captcha is tagged
            // with origin "ANDROID". Nationality and residence country both copy the single
            // selected country. The identification number fills identityNumber,
            // hashedIdentityNumber and documentNumber alike, and documentType falls back to 0 when
            // no ID type was chosen. politicalInvolvment is false only when a pep answer exists
            // with id 0. When pep is null, null == 0 is false, and negating it gives true.
            return RegistrationRequest(
                firstName = registrationInfo.firstName,
                lastName = registrationInfo.lastName,
                dateOfBirth = registrationInfo.birthDate,
                username = registrationInfo.username,
                password = registrationInfo.password,
                email = registrationInfo.email.lowercase(Locale.getDefault()),
                secretQuestion = registrationInfo.secretQuestion,
                secretAnswer = registrationInfo.secretAnswer,
                activePromo = input.acceptPromotions,
                birthState = registrationInfo.state,
                birthCity = registrationInfo.municipality?.name ?: "",
                residenceState = registrationInfo.state,
                residenceCity = registrationInfo.municipality?.name ?: "",
                residenceAddress = registrationInfo.address,
                reCaptchaDTO = ReCaptchaDTO(
                    response = captchaResponseCode,
                    origin = "ANDROID"
                ),
                promoCode = registrationInfo.promo,

                identityNumber = registrationInfo.identificationNumber,
                hashedPhoneNumber = formatPhoneNumber(phone = registrationInfo.phone, countryCallingPrefix = input.phonePrefix),
                hashedIdentityNumber = registrationInfo.identificationNumber,
                phoneNumber = formatPhoneNumber(
                    phone = registrationInfo.phone,
                    countryCallingPrefix = input.phonePrefix
                ),

                citizenship = registrationInfo.citizenship,

                bankAccount = registrationInfo.iban,
                bankName = registrationInfo.bankName
                ,
                nationality = Nationality(
                    id =  registrationInfo.country?.id ?: 0,
                    name = registrationInfo.country?.name ?: ""
                ),
                residenceCountry = ResidenceCountry(
                    id =  registrationInfo.country?.id ?: 0,
                    name = registrationInfo.country?.name ?: ""
                ),

                oib = registrationInfo.oib,
                documentType =  registrationInfo.idType?.id ?: 0,
                documentNumber = registrationInfo.identificationNumber,
                documentIssuingAuthority = registrationInfo.issuerName,
                documentIssuingState = registrationInfo.issuerCountry,
                politicalInvolvment = !(registrationInfo.pep?.id == 0),
                politicalInvolvementType = registrationInfo.pepAdditional1?.translation ?: "",
                politicalRole = registrationInfo.pepAdditional2?.translation,
                sourceOfProperty = registrationInfo.pepAdditional3?.translation,
                identityCardNumber = registrationInfo.identificationCardNumber
            )
        }else{
            // In the basic set the email keeps its original casing and the captcha has no origin.
            // Nationality, bank, document and political fields are not passed, so they take
            // whatever defaults RegistrationRequest declares.
            return RegistrationRequest(
                firstName = registrationInfo.firstName,
                lastName = registrationInfo.lastName,
                dateOfBirth = registrationInfo.birthDate,
                username = registrationInfo.username,
                password = registrationInfo.password,
                email = registrationInfo.email,
                secretQuestion = registrationInfo.secretQuestion,
                secretAnswer = registrationInfo.secretAnswer,
                activePromo = input.acceptPromotions,
                birthState = registrationInfo.state,
                birthCity = registrationInfo.municipality?.name ?: "",
                residenceState = registrationInfo.state,
                residenceCity = registrationInfo.municipality?.name ?: "",
                residenceAddress = registrationInfo.address,
                reCaptchaDTO = ReCaptchaDTO(
                    response = captchaResponseCode
                ),
                promoCode = registrationInfo.promo,
                phoneNumber = formatPhoneNumber(
                    phone = registrationInfo.phone,
                    countryCallingPrefix = input.phonePrefix
                ),
                hashedIdentityNumber = registrationInfo.identificationNumber,
                identityCardNumber = registrationInfo.identificationCardNumber

            )
        }


    }
}
