/*
 * Reads the Kenya change-password reply, which is a bare string, into ChangePasswordData by
 * matching it against ResendSmsStatus.
 */
package com.cydedor.data.repository.password.change

import com.cydedor.data.Mapper
import com.cydedor.data.repository.password.sms.ResendSmsStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KenyaChangePasswordResponseMapper @Inject constructor() :
    Mapper<String, ChangePasswordData> {

    override fun map(input: String): ChangePasswordData {
        // Whitespace is trimmed first, and then one pair of surrounding double quotes is removed
        // only if both are present, so a reply of "x" is matched as x.
        val status = ResendSmsStatus.fromType(
            input.trim().removeSurrounding("\"")
        )

        // Status is true only for SUCCESS. The cleaned string is kept as smsStatus, and
        // primaryContact is always empty.
        return ChangePasswordData(
            status = status == ResendSmsStatus.SUCCESS,
            smsStatus = input.trim().removeSurrounding("\""),
            primaryContact = "",
        )
    }
}
