/*
 * Deserialized reply whose optional status falls back to null when the field is missing from the
 * input.
 */
package com.cydedor.data.service.model.payment.bankaccount

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmBankAccountResponse(
    val status: String? = null
)
