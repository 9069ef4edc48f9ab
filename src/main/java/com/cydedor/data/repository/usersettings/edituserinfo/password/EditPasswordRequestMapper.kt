/*
 * Copies password-change parameters field by field into the service request model, with no
 * validation or transformation.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.password

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.edit.password.EditPasswordRequest

class EditPasswordRequestMapper : Mapper<EditPasswordParams, EditPasswordRequest> {
    override fun map(input: EditPasswordParams): EditPasswordRequest {
        // Empty sessionId and zero userId defaults pass through unchanged, so callers must fill
        // them before mapping.
        return EditPasswordRequest(
            oldPassword = input.oldPassword,
            newPassword = input.newPassword,
            sessionId = input.sessionId,
            userId = input.userId
        )
    }
}
