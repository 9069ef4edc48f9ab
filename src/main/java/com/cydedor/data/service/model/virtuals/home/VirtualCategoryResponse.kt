/*
 * Serializable category record with an optional key and a string-to-string name map; each field
 * defaults to null when missing.
 */
package com.cydedor.data.service.model.virtuals.home

import kotlinx.serialization.Serializable

@Serializable
data class VirtualCategoryResponse (
    val key: String? = null,
    val name: Map<String,String>? = null,
)
