/*
 * Separates deposits from payouts; the ordinals are 0 and 1 in that order.
 */
package com.cydedor.data.repository.payment.paymentmethods

enum class PaymentType {
    DEPOSIT, PAYOUT
}
