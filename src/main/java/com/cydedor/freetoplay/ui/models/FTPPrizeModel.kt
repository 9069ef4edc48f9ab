/*
 * Pairs a prize's claimed-over-total text, such as "3/10", with its numeric amount.
 */
package com.cydedor.freetoplay.ui.models

data class FTPPrizeModel(
    val prizeFormatted: String,
    val amount: Double,
)
