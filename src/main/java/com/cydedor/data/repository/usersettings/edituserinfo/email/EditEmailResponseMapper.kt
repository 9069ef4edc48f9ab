/*
 * Turns the email-change service response into domain data, replacing a null status with an empty
 * string so callers never see null.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.email

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.edit.email.EditEmailResponse

class EditEmailResponseMapper: Mapper<EditEmailResponse, EditEmailData> {
    override fun map(input: EditEmailResponse): EditEmailData {
        return EditEmailData(
            status = input.status ?: ""
        )
    }
}
