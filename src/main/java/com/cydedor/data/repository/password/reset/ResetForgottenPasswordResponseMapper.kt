/*
 * Converts the service's reset-password response into ResetForgottenPasswordData, setting absent
 * booleans to false and absent strings to empty.
 */
package com.cydedor.data.repository.password.reset

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.reset.ResetPasswordResponse
import javax.inject.Inject

class ResetForgottenPasswordResponseMapper @Inject constructor() :
    Mapper<ResetPasswordResponse, ResetForgottenPasswordData> {
    /**
     * A response with every field null therefore reads as a failed reset with an invalid
     * reCAPTCHA.
     */
    override fun map(input: ResetPasswordResponse) = ResetForgottenPasswordData(
        status = input.status ?: false,
        reCaptchaValid = input.reCaptchaValid ?: false,
        primaryContact = input.primaryContact ?: "",
        phoneNumber = input.phoneNumber ?: "",
        smsStatus = input.smsStatus ?: "",
    )
}
