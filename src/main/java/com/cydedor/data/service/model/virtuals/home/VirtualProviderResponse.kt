/*
 * Serializable pair of an optional key and name, each null when omitted from input.
 */
package com.cydedor.data.service.model.virtuals.home

import kotlinx.serialization.Serializable

@Serializable
data class VirtualProviderResponse(
    val key: String? = null,
    val name: String? = null,
)
