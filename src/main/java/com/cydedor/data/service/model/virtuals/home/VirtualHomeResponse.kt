package com.cydedor.data.service.model.virtuals.home

import kotlinx.serialization.Serializable

/**
 * The virtual games home page: providers, categories, flags and games.
 */
@Serializable
data class VirtualHomeResponse(
    val providers: List<VirtualProviderResponse>? = null,
    val categories: List<VirtualCategoryResponse>? = null,
    val flags: List<VirtualFlagResponse>? = null,
    val games: List<VirtualGameResponse>? = null
)
