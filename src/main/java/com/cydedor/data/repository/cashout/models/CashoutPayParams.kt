/*
 * Pairs an amount with an id as the parameters for a cashout payment.
 */
package com.cydedor.data.repository.cashout.models

data class CashoutPayParams(val amount: Double,
                            val id: Long)
