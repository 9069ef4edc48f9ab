/*
 * Builds the generic ResendSmsRequest from a ResendSmsQuery, with a fixed smsMessagePurpose.
 */
package com.cydedor.data.repository.password.sms

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.sms.ResendSmsRequest

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResendSmsRequestMapper @Inject constructor() : Mapper<ResendSmsQuery, ResendSmsRequest> {

    /**
     * A missing userId is sent as 0 rather than null, and phoneNumber passes through unchanged.
     */
    override fun map(input: ResendSmsQuery): ResendSmsRequest =
        ResendSmsRequest(
            userId = input.userId ?: 0,
            phoneNumber = input.phoneNumber,
            smsMessagePurpose = 3 // forcing 3 digit code length
        )

}
