/*
 * Serializable set of URLs: when decoded, missing fields fall back to empty strings, and
 * refererUrl falls back to null.
 */
package com.cydedor.data.repository.casino.data

import kotlinx.serialization.Serializable

@Serializable
data class CasinoFrameUrls(
    val frameUrl: String = "",
    val frameOfflineUrl: String = "",
    val refererUrl: String? = null,
)
