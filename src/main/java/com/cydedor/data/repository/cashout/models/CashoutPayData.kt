/*
 * Records a ticket's cashout payment amount, with approval false unless set.
 */
package com.cydedor.data.repository.cashout.models

data class CashoutPayData(val ticketId: Long,
                          val payment: Double,
                          val approved: Boolean = false)
