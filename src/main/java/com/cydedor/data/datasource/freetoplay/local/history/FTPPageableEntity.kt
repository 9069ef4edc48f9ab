/*
 * Serializable paging state: page number and whether another page follows.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPPageableEntity(
    val page: Int = 0,
    val hasNext: Boolean = false
)
