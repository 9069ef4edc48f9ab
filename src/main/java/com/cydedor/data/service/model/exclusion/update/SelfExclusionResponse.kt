/*
 * Holds the decoded self-exclusion update reply; every field is nullable and defaults to null, so
 * absent JSON keys decode as null.
 */
package com.cydedor.data.service.model.exclusion.update

import kotlinx.serialization.Serializable

@Serializable
data class SelfExclusionResponse(
    val exclusionErrorMessage: String? = null,
    val status: Boolean? = null,
    val exclusionStart: Long? = null,
    val exclusionEnd: Long? = null,
    val jwt: String? = null,
)
