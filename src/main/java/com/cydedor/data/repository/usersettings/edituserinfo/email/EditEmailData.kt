/*
 * Holds the status text from an email change; never null.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.email

data class EditEmailData(
    val status: String
)
