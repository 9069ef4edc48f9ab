/*
 * Holds the five profile fields of a Kenya user edit, all required and non-null.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya

data class EditWebUserInfoKenyaParams(
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val city: String,
    val address: String
)
