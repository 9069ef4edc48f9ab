/*
 * Serializable flag record holding only an optional key, which defaults to null when the field is
 * missing.
 */
package com.cydedor.data.service.model.virtuals.home

import kotlinx.serialization.Serializable

@Serializable
data class VirtualFlagResponse (
    val key: String? = null
)
