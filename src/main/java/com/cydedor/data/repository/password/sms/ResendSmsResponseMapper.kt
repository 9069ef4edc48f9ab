/*
 * Converts a ResendSmsResponse into ResendSmsData by resolving its status text through
 * ResendSmsStatus.fromType, so unrecognised status text becomes UNKNOWN.
 */
package com.cydedor.data.repository.password.sms

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.sms.ResendSmsResponse

import javax.inject.Inject

class ResendSmsResponseMapper @Inject constructor() : Mapper<ResendSmsResponse, ResendSmsData> {
    override fun map(input: ResendSmsResponse): ResendSmsData =
        ResendSmsData(status = ResendSmsStatus.fromType(input.status))
}
