/*
 * Models a self-exclude reply in which only status must be non-null.
 */
package com.cydedor.data.service.model.usersettings.selfexclude

import kotlinx.serialization.Serializable

/**
 * Under default Json settings each key must still appear, even as null.
 */
@Serializable
data class SelfExcludeResponse(
    val errorMessage: String?,
    val status: Boolean,
    val exclusionStart: String?,
    val exclusionEnd: String?,
    val statusCode: String?,
    val jwt: String?
)
