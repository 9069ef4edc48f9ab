/*
 * Serializable country payload whose nullable id defaults to null when the field is missing.
 */
package com.cydedor.data.service.model.contestBiggestOdd

import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(
    val id: Int? = null
)
