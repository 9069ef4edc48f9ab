/*
 * Names the two payment directions, deposit and payout.
 */
package com.cydedor.common_data.network.account

enum class PaymentType {
    DEPOSIT, PAYOUT
}
