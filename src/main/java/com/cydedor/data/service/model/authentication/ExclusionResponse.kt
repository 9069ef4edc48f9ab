/*
 * Serializable payload carrying a nullable error message and status, a required jwt string, and an
 * exclusion window whose start and end DateResponseSerializer decodes into Long values.
 */
package com.cydedor.data.service.model.authentication

import com.cydedor.data.service.model.DateResponseSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ExclusionResponse(
    val exclusionErrorMessage: String?,
    val status: Boolean?,
    @Serializable(with = DateResponseSerializer::class)
    val exclusionStart: Long,
    @Serializable(with = DateResponseSerializer::class)
    val exclusionEnd: Long,
    val jwt: String
)
