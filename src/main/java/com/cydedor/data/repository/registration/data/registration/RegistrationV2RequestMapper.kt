/*
 * Builds a registration request from the user's entered details: fixed locale and language fields,
 * the country, a captcha wrapper, and a web user object with profile, credentials, promo choices
 * and, when present, a formatted phone number. The returned request is never null, though the
 * mapper type allows null.
 */
package com.cydedor.data.repository.registration.data.registration

import android.text.TextUtils
import com.cydedor.data.Mapper
import com.cydedor.data.repository.registration.formatPhoneNumber
import com.cydedor.data.service.model.registration.register.ReCaptchaDTO
import com.cydedor.data.service.model.registration.register.RegistrationV2Request
import com.cydedor.data.service.model.registration.register.WebUserDTO
import com.cydedor.data.service.model.registration.register.WebUserLoyaltyClub
import java.util.Locale

class RegistrationV2RequestMapper : Mapper<RegisterUserParams, RegistrationV2Request?> {
    override fun map(input: RegisterUserParams): RegistrationV2Request {
        val captcha = input.captcha
        val registrationInfo = input.registrationInfo

        val registrationV2Request = RegistrationV2Request()
        // Locale and language are fixed values here, whatever the input country or device settings
        // are.
        registrationV2Request.locale = "sr"
        registrationV2Request.languageId = 1

        registrationV2Request.countryId = input.countryId


        registrationV2Request.reCaptchaDTO = ReCaptchaDTO(captcha)

        val webUserDTO = WebUserDTO()
        webUserDTO.firstName = registrationInfo.firstName
        webUserDTO.lastName = registrationInfo.lastName
        webUserDTO.dateOfBirth = registrationInfo.birthDate
        // Email is lowercased with the device's default locale, so the same address typed in
        // different case maps to one value.
        webUserDTO.email = registrationInfo.email.lowercase(Locale.getDefault())
        webUserDTO.password = registrationInfo.password
        webUserDTO.username = registrationInfo.username
        webUserDTO.promoCode = registrationInfo.promo
        webUserDTO.activePromo = input.acceptPromotions

        val phone = formatPhoneNumber(registrationInfo.phone, input.phonePrefix)

        // TextUtils.isEmpty treats null and an empty string alike; in either case no loyalty club
        // object is attached to the user.
        if (!TextUtils.isEmpty(phone)) {
            val loyaltyClub = WebUserLoyaltyClub()
            loyaltyClub.phoneNumber = phone
            webUserDTO.loyaltyClub = loyaltyClub
        }

        registrationV2Request.webUserDTO = webUserDTO

        return registrationV2Request
    }
}
