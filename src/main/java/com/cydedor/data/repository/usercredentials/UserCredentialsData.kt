/*
 * Holds one email, username and password as plain strings.
 */
package com.cydedor.data.repository.usercredentials

data class UserCredentialsData(
    val email: String,
    val username: String,
    val password: String
)
