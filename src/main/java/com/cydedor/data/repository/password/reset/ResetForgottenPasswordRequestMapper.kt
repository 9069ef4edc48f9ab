/*
 * Builds the nested reset-password request from a flat ResetForgottenPasswordQuery. The
 * credentials go into a ForgotPasswordDTO, the three reCAPTCHA fields go into a RecaptchaDTO, and
 * the base URL stays at the top level.
 */
package com.cydedor.data.repository.password.reset

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.reset.ForgotPasswordDTO
import com.cydedor.data.service.model.password.reset.RecaptchaDTO
import com.cydedor.data.service.model.password.reset.ResetPasswordRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetForgottenPasswordRequestMapper @Inject constructor() :
    Mapper<ResetForgottenPasswordQuery, ResetPasswordRequest> {

    /**
     * Each value is passed on as it is, with no trimming or checks, so empty strings reach the
     * service request unchanged.
     */
    override fun map(input: ResetForgottenPasswordQuery): ResetPasswordRequest {
        return with(input) {
            ResetPasswordRequest(
                webUserForgotPasswordDTO = ForgotPasswordDTO(
                    credentials = credentials,
                ),
                reCaptchaDTO = RecaptchaDTO(
                    response = recaptchaResponse,
                    challenge = recaptchaChallenge,
                    remoteAddress = recaptchaRemoteAddress,
                ),
                baseUrl = baseUrl,
            )
        }
    }
}
