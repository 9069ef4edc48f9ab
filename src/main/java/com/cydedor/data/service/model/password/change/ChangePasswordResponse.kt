/*
 * Serializable password-change response; every field defaults to null, so missing keys still
 * decode.
 */
package com.cydedor.data.service.model.password.change

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordResponse(
    val status: Boolean? = null,
    val smsStatus: String? = null,
    val primaryContact: String? = null
)
