/*
 * Result of a user info edit: success flag and failure cause text.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit

data class EditWebUserInfoData(
    val status: Boolean,
    val failureCause: String
)
