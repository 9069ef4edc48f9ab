/*
 * Holds one lobby type entry as kotlinx.serialization decodes it, with translations nested as a
 * list.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to null, false or 0 instead of failing.
 */
@Serializable
data class TypesResponse(
    val typeId: String? = null,
    val description: String? = null,
    val nameId: String? = null,
    val name: String? = null,
    val translations: List<TranslationResponse>? = null,
    val isPrimary: Boolean = false,
    val order: Int = 0,
)
