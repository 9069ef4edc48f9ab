/*
 * Carries the collected registration form plus the country id and phone prefix that the request
 * mappers read.
 */
package com.cydedor.data.repository.registration.data.registration

data class RegisterUserParams(
    val registrationInfo: RegistrationData,
    val captcha: String?,
    val acceptPromotions: Boolean,
    val countryId: Int,
    val phonePrefix: String,
)
