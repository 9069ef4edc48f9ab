/*
 * Holds the mutable state of one ticket: quota, rows, stake, payout, new-draw flag, ball count and
 * an optional calculation result.
 */
package com.cydedor.lucky6.models

import com.cydedor.data.ticket.CalculationResult

data class Lucky6TicketInfo(
    var quota: Double = 0.0,
    var numRows: Int = 1,
    var amount: Double = 0.0,
    var isNewDraw: Boolean = false,
    var payout: Double = 0.0,
    var calculationResult: CalculationResult? = null,
    var numberOfBalls: Int = 0
)
