/*
 * Carries registration form data, captcha response and promotion consent, without country or phone
 * prefix.
 */
package com.cydedor.data.repository.registration.data.registration

data class RegisterUserQuery(
    val registrationInfo: RegistrationData,
    val captcha: String?,
    val acceptPromotions: Boolean,
)
