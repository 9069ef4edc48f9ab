/*
 * One row of a ticket: home and visitor names with its odd.
 */
package com.cydedor.data.repository.cashout.models

data class CashoutRowData(val home: String, val visitor: String, val odd: Double)
