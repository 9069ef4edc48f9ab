/*
 * Holds the outcome of a password change as one Boolean flag.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.password

data class EditPasswordData(
    val status: Boolean,
)
