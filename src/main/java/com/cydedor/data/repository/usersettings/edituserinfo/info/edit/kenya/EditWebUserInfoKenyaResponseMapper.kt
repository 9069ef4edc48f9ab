/*
 * Reads the raw edit response as success only when it is OK, and passes an empty second value.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya

import com.cydedor.data.Mapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoData

class EditWebUserInfoKenyaResponseMapper : Mapper<String, EditWebUserInfoData> {
    override fun map(input: String): EditWebUserInfoData {
        // Strip surrounding quotes before checking for "OK"
        val cleanResponse = input.trim().removeSurrounding("\"").removeSurrounding("\"")
        // Two removeSurrounding calls also accept a doubly quoted OK; the match is case-sensitive,
        // so "ok" or spaces inside the quotes give false.
        val success = cleanResponse == "OK"
        return EditWebUserInfoData(
            success,
            ""
        )
    }
}
