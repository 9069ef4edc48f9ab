/*
 * Describes a provider; every field has a default, so it can be built with no arguments.
 */
package com.cydedor.data.repository.casino.data

data class CasinoProvider(
    val pageId: Int = 0,
    val name: String? = null,
    val big_image: String? = null,
    val assets: String? = null
)
