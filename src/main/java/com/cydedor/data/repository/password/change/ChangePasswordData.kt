/*
 * Holds the outcome of a password change as non-null values for callers.
 */
package com.cydedor.data.repository.password.change

data class ChangePasswordData(
    val status: Boolean,
    val smsStatus: String,
    val primaryContact: String,
)
