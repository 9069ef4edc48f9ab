/*
 * Copies a change-password query field by field into the service request model. It is a stateless
 * singleton built by injection, so one instance serves every caller.
 */
package com.cydedor.data.repository.password.change

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.password.change.ChangePasswordRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangePasswordRequestMapper @Inject constructor() : Mapper<ChangePasswordQuery, ChangePasswordRequest> {

    override fun map(input: ChangePasswordQuery): ChangePasswordRequest {
        return with(input) {
            ChangePasswordRequest(
                username = username,
                newPassword = newPassword,
                key = key,
            )
        }
    }
}
