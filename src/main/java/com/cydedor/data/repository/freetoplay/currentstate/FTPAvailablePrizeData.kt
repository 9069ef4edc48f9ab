/*
 * Describes one available prize by its id, type and amount.
 */
package com.cydedor.data.repository.freetoplay.currentstate

data class FTPAvailablePrizeData(
    val id: Long,
    val type: String,
    val amount: Double
)
