/*
 * Serializable row holding one telebet match with its odds; if id, rowNumber or newOdds are
 * missing, they decode as null, 0 and an empty list.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeCodeRowRequest(
    val id: Long? = null,
    val rowNumber: Int = 0,
    val telebetMatch: ShareCodeTelebetMatchRequest,
    val odds: List<ShareCodeOddRequest>,
    val newOdds: List<ShareCodeOddRequest> = emptyList(),
)
