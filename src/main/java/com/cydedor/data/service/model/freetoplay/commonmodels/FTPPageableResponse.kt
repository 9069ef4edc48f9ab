/*
 * Paging state for responses; absent keys decode to page 0 and no next page.
 */
package com.cydedor.data.service.model.freetoplay.commonmodels

import kotlinx.serialization.Serializable

@Serializable
data class FTPPageableResponse(
    val page: Int? = 0,
    val hasNext: Boolean? = false
)
