/*
 * Serializable name/value pair; a field missing from the input decodes as null.
 */
package com.cydedor.data.service.model.sport.gameConfig

import kotlinx.serialization.Serializable

@Serializable
data class SpecifierResponse(
    val name: String? = null,
    val value: String? = null
)
