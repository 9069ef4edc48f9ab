/*
 * Turns the service's change-password response into ChangePasswordData and fills in defaults for
 * absent fields.
 */
package com.cydedor.data.repository.password.change

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.change.ChangePasswordResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangePasswordResponseMapper @Inject constructor() :
    Mapper<ChangePasswordResponse, ChangePasswordData> {

    override fun map(input: ChangePasswordResponse): ChangePasswordData {
        // A null status becomes false and null text fields become empty strings, so a response
        // missing every field reads as a failed change with no contact.
        return ChangePasswordData(
            status = input.status ?: false,
            smsStatus = input.smsStatus ?: "",
            primaryContact = input.primaryContact ?: "",
        )
    }
}
