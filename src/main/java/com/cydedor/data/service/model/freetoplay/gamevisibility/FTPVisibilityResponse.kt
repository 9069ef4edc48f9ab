/*
 * Serializable payload with one Boolean flag; decoding input that lacks the field yields false.
 */
package com.cydedor.data.service.model.freetoplay.gamevisibility

import kotlinx.serialization.Serializable

@Serializable
data class FTPVisibilityResponse(val isVisible: Boolean = false)
