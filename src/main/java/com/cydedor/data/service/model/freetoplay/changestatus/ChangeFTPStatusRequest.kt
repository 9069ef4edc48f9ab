/*
 * Serializable request wrapping a jwt string around its ChangeFTPStatusRequestPayload.
 */
package com.cydedor.data.service.model.freetoplay.changestatus

import kotlinx.serialization.Serializable

@Serializable
data class ChangeFTPStatusRequest(
    val jwt: String,
    val payload: ChangeFTPStatusRequestPayload
)
