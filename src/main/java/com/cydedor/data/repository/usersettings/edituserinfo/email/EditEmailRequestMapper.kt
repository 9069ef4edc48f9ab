/*
 * Copies each email-change param one-to-one into the service request, with no checks or
 * defaulting, so session and user defaults from the params pass through unchanged.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.email

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.edit.email.EditEmailRequest

class EditEmailRequestMapper: Mapper<EditEmailParams, EditEmailRequest> {
    override fun map(input: EditEmailParams): EditEmailRequest {
        return EditEmailRequest(
            sessionId = input.sessionId,
            userId = input.userId,
            password = input.password,
            email = input.email
        )
    }
}
