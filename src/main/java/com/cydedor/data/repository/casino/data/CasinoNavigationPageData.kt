/*
 * Pairs a nullable page id with a nullable name, in a class that kotlinx serialization can encode
 * and decode.
 */
package com.cydedor.data.repository.casino.data

import kotlinx.serialization.Serializable

@Serializable
data class CasinoNavigationPageData(
    val pageId: String? = null,
    val name: String? = null,
)
