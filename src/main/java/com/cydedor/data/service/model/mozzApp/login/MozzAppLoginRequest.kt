/*
 * Serializable login payload of name, email and photo, each nullable and defaulting to null.
 */
package com.cydedor.data.service.model.mozzApp.login

import kotlinx.serialization.Serializable

@Serializable
data class MozzAppLoginRequest(
    val name: String?=null,
    val email: String?=null,
    val photo: String?=null,
)
