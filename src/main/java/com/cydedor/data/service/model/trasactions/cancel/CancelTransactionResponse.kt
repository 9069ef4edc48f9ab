/*
 * Serializable status and message pair, declared as a plain class, so it has no generated equals
 * or copy.
 */
package com.cydedor.data.service.model.trasactions.cancel

import kotlinx.serialization.Serializable

@Serializable
class CancelTransactionResponse(
    val status: String,
    val message: String
)
