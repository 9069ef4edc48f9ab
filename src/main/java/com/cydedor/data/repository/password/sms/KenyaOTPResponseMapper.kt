/*
 * Turns a raw Kenya OTP response string into ResendSmsData.
 */
package com.cydedor.data.repository.password.sms

import com.cydedor.data.Mapper

import javax.inject.Inject

class KenyaOTPResponseMapper @Inject constructor() : Mapper<String, ResendSmsData> {

    override fun map(input: String): ResendSmsData {
        // Strips whitespace and wrapping quotes, so a quoted body "OK" still maps to SUCCESS and
        // unmatched text gives UNKNOWN.
        val status = input.trim().removeSurrounding("\"")
        val responseState = ResendSmsStatus.fromType(status)
        return ResendSmsData(
            status = responseState
        )
    }

}
