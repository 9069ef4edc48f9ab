/*
 * Converts RecaptchaParams into the service-layer RecaptchaRequest by copying response, challenge
 * and remoteAddress across.
 */
package com.cydedor.data.repository.recaptcha

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.recaptcha.RecaptchaRequest

class RecaptchaRequestMapper: Mapper<RecaptchaParams, RecaptchaRequest> {
    override fun map(input: RecaptchaParams): RecaptchaRequest {
        return RecaptchaRequest(
            response = input.response ?: "",
            challenge = input.challenge,
            remoteAddress = input.remoteAddress,
        )
    }
}
