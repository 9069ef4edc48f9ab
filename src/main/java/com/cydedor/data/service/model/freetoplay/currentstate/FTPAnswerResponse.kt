/*
 * Holds one answer's id, text and selected/correct flags; missing fields default to 0, empty text
 * or false, while nullable fields still accept null.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class FTPAnswerResponse(
    val answerId: Long = 0,
    val text: String? = "",
    val isSelected: Boolean? = false,
    val isCorrect: Boolean? = false
)
