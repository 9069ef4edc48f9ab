/*
 * Holds a game tag as a name and a code, both null by default.
 */
package com.cydedor.data.repository.casino.data

data class CasinoGameTag(
    val name: String? = null,
    val code: String? = null
)
