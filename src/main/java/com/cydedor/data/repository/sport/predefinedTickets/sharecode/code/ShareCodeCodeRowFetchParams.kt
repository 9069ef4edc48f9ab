/*
 * Describes one share-code row: its match and odds. The id defaults to null, rowNumber to 0 and
 * newOdds to empty.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeCodeRowFetchParams(
    val id: Long? = null,
    val rowNumber: Int = 0,
    val telebetMatch: ShareCodeTelebetMatchFetchParams,
    val odds: List<ShareCodeOddFetchParams>,
    val newOdds: List<ShareCodeOddFetchParams> = listOf()
)
