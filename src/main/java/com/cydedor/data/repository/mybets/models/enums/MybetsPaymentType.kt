/*
 * Derives a ticket's payment type from two strings.
 */
package com.cydedor.data.repository.mybets.models.enums

enum class MybetsPaymentType {
    CASH, NET, GROSS, VOUCHER;
    companion object {
        /**
         * payoutType matters only for BONUS_MONEY pay-ins, where NET or GROSS is kept. A VOUCHER
         * pay-in gives VOUCHER, and every other combination falls back to CASH.
         */
        fun getPaymentType(payInBonusType: String, payoutType: String): MybetsPaymentType {
            return when (payInBonusType) {
                "BONUS_MONEY" -> {
                    when (payoutType) {
                        "NET" -> NET
                        "GROSS" -> GROSS
                        else -> CASH
                    }
                }
                "VOUCHER" -> VOUCHER
                else -> CASH
            }
        }
    }
}
