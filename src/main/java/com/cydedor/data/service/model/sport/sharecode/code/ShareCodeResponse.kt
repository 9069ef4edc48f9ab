/*
 * Serializable share-code reply; every field defaults to null, so absent keys still decode.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeResponse(
    val sharecode: String? = null,
    val status: String? = null,
    val languageId: Int? = null
)
