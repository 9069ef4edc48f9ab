package com.cydedor.data.repository.registration.data.registration

import com.cydedor.data.Mapper
import com.cydedor.data.repository.registration.formatPhoneNumber
import com.cydedor.data.service.model.registration.register.Nationality
import com.cydedor.data.service.model.registration.register.ReCaptchaDTO
import com.cydedor.data.service.model.registration.register.RegistrationRequest
import com.cydedor.data.service.model.registration.register.ResidenceCountry
import java.util.Locale

class RegistrationRequestMapper : Mapper<RegisterUserParams, RegistrationRequest> {

    override fun map(input: RegisterUserParams): RegistrationRequest {
        val captchaResponseCode = input.captcha
        val registrationInfo = input.registrationInfo

        // Country id 41 selects the extended layout with Oib fields, nationality and PEP data;
        // every other id gets the short one.
        if(input.countryId == 41){
            return RegistrationRequest(
                name = registrationInfo.firstName,
                lastName = registrationInfo.lastName,
                birthDate = registrationInfo.birthDate,
                username = registrationInfo.username,
                password = registrationInfo.password,
                email = registrationInfo.email.lowercase(Locale.getDefault()),
                securityQuestionId = registrationInfo.secretQuestion,
                securityQuestionAnswer = registrationInfo.secretAnswer,
                offersConsent = input.acceptPromotions,
                region = registrationInfo.state,
                municipality = registrationInfo.municipality?.name ?: "",
                province = registrationInfo.state,
                city = registrationInfo.municipality?.name ?: "",
                address = registrationInfo.address,
                reCaptchaDTO = ReCaptchaDTO(
                    recaptchaResponse = captchaResponseCode,
                    displayMode = "ANDROID"
                ),
                referralCode = registrationInfo.promo,

                jmbgPassportorAlienID = registrationInfo.identificationNumber,
                phoneNumberOib = formatPhoneNumber(phoneNumber = registrationInfo.phone, prefix = input.phonePrefix),
                jmbgPassportorAlienIDOib = registrationInfo.identificationNumber,
                phoneNumber = formatPhoneNumber(
                    phoneNumber = registrationInfo.phone,
                    prefix = input.phonePrefix
                ),

                citizenship = registrationInfo.citizenship,

                iban = registrationInfo.iban,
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
                identificationCardTypeOib =  registrationInfo.idType?.id ?: 0,
                identificationNumberOib = registrationInfo.identificationNumber,
                issuerNameOib = registrationInfo.issuerName,
                issuerCountryOib = registrationInfo.issuerCountry,
                politicallyExposedOib = !(registrationInfo.pep?.id == 0),
                politicallyExposedTypeOib = registrationInfo.pepAdditional1?.translation ?: "",
                politicallyExposedTypeRelationOib = registrationInfo.pepAdditional2?.translation,
                politicallyExposedEmploymentOib = registrationInfo.pepAdditional3?.translation,
                identificationCardNumberOib = registrationInfo.identificationCardNumber
            )
        }else{
            // Short layout: the raw email and none of the nationality, bank or PEP fields.
            return RegistrationRequest(
                name = registrationInfo.firstName,
                lastName = registrationInfo.lastName,
                birthDate = registrationInfo.birthDate,
                username = registrationInfo.username,
                password = registrationInfo.password,
                email = registrationInfo.email,
                securityQuestionId = registrationInfo.secretQuestion,
                securityQuestionAnswer = registrationInfo.secretAnswer,
                offersConsent = input.acceptPromotions,
                region = registrationInfo.state,
                municipality = registrationInfo.municipality?.name ?: "",
                province = registrationInfo.state,
                city = registrationInfo.municipality?.name ?: "",
                address = registrationInfo.address,
                reCaptchaDTO = ReCaptchaDTO(
                    recaptchaResponse = captchaResponseCode
                ),
                referralCode = registrationInfo.promo,
                phoneNumber = formatPhoneNumber(
                    phoneNumber = registrationInfo.phone,
                    prefix = input.phonePrefix
                ),
                jmbgPassportorAlienIDOib = registrationInfo.identificationNumber,
                identificationCardNumberOib = registrationInfo.identificationCardNumber

            )
        }


    }
}
