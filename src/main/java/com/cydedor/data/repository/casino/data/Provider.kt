/*
 * Provider record; only its game count is mutable, starting at zero.
 */
package com.cydedor.data.repository.casino.data

data class Provider(val id: Int? = null, val name: String? = null, val platformCode: String? = null, var gamesByProvider: Int = 0) {
}
