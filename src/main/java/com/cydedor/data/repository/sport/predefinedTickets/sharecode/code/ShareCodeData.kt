/*
 * Immutable pair of a share code string and a status string.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeData(
    val sharecode: String,
    val status: String,
)
