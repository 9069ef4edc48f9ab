/*
 * Turns a Kenya edit query into the service request, copying each field unchanged except
 * birthDate, which goes from slash-separated day/month/year to dashed year-month-day.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.edit.data.kenya.EditWebUserInfoKenyaRequest

class EditWebUserInfoKenyaRequestMapper :
    Mapper<EditWebUserInfoKenyaQuery, EditWebUserInfoKenyaRequest> {

    /**
     * Converts a date from DD/MM/YYYY to YYYY-MM-DD; any other input gives an empty string
     */
    private fun mapToApiDateFormat(input: String): String {
        if (input.isEmpty()) return ""

        val parts = input.split("/")
        // Only the part count is checked, so "05/03/1990" gives "1990-03-05" and "a/b/c" gives
        // "c-b-a", while "5/3" or "05-03-1990" give "".
        return if (parts.size == 3) {
            "${parts[2]}-${parts[1]}-${parts[0]}"
        } else {
            ""
        }
    }

    override fun map(input: EditWebUserInfoKenyaQuery): EditWebUserInfoKenyaRequest {
        // The arguments are positional, so their order must match the EditWebUserInfoKenyaRequest
        // constructor.
        return EditWebUserInfoKenyaRequest(
            input.userId,
            input.sessionId,
            input.username,
            input.firstName,
            input.lastName,
            mapToApiDateFormat(input.birthDate),
            input.city,
            input.address
        )
    }
}
