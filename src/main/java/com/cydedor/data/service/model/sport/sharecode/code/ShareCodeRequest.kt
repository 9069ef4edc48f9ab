/*
 * Serializable share-code request that pairs a tid with its list of code rows.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeRequest(
    val tid: Long,
    val rows: List<ShareCodeCodeRowRequest>
)
