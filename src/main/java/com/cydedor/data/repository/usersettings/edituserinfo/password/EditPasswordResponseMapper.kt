/*
 * Converts the service's password-change response into repository data by reducing its nullable
 * status to a plain Boolean.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.password

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.edit.password.EditPasswordResponse

class EditPasswordResponseMapper : Mapper<EditPasswordResponse, EditPasswordData> {
    override fun map(input: EditPasswordResponse): EditPasswordData {
        // A null status becomes false, so a missing result reads as failure.
        return EditPasswordData(
            status = input.status?.let { it } ?: false
        )
    }
}
