package com.cydedor.data.service.model.virtuals.home

import kotlinx.serialization.Serializable

/**
 * A virtual game name in the market languages.
 */
@Serializable
data class VirtualNameResponse(
    val en: String? = null,
    val sr: String? = null,
    val bs: String? = null,
    val hr: String? = null
)
