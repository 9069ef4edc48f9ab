/*
 * Caller input for login, holding the email and username.
 */
package com.cydedor.data.repository.mozzApp.data.login

data class MozzAppLoginParams(
    val email: String,
    val username: String,
)
