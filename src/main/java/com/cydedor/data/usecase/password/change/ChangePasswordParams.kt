/*
 * Bundles the caller's input values for one password change request.
 */
package com.cydedor.data.usecase.password.change

data class ChangePasswordParams(
    val username: String,
    val newPassword:  String,
    val phoneNumber: String,
    val key: String,
)
