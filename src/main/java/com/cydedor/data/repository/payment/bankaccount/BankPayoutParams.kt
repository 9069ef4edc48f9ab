/*
 * Carries bank payout inputs. Every field is nullable and defaults to null, so callers may set any
 * subset.
 */
package com.cydedor.data.repository.payment.bankaccount

data class BankPayoutParams(
    val amount: Double? = null,
    val fingerprint: String? = null,
    val sessionId: String? = null,
    val userId: Int? = null,
    val sumUniqueId: Int? = null,
    val languageId: Int? = null,
    val bankAccount: String? = null,
    val ip: String? = null,
    val secretAnswer: String? = null,
    val acceptedPayoutForNextDay: Boolean? = null,
)
