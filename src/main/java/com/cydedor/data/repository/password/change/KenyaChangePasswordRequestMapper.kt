/*
 * Builds the Kenya form of the change-password request from the same query that
 * ChangePasswordRequestMapper takes.
 */
package com.cydedor.data.repository.password.change

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.change.kenya.KenyaChangePasswordRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KenyaChangePasswordRequestMapper @Inject constructor() :
    Mapper<ChangePasswordQuery, KenyaChangePasswordRequest> {

    override fun map(input: ChangePasswordQuery): KenyaChangePasswordRequest {
        return with(input) {
            // The query's key is sent under the name verificationCode. The username and new
            // password pass through unchanged.
            KenyaChangePasswordRequest(
                username = username,
                newPassword = newPassword,
                verificationCode = key,
            )
        }
    }
}
