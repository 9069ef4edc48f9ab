/*
 * Username and password pair; with no defaults, decoding fails if either is absent.
 */
package com.cydedor.data.datasource.casino.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoApiCredentials(val username: String, val password: String)
