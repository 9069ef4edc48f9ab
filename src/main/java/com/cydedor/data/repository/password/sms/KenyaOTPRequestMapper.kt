/*
 * Builds a KenyaOtpRequest from a ResendSmsQuery, passing phoneNumber as the username and leaving
 * userId unused.
 */
package com.cydedor.data.repository.password.sms

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.sms.kenya.KenyaOtpRequest

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KenyaOTPRequestMapper @Inject constructor() : Mapper<ResendSmsQuery, KenyaOtpRequest> {
    override fun map(input: ResendSmsQuery): KenyaOtpRequest =
        KenyaOtpRequest(username = input.phoneNumber)
}
