/*
 * Single-method contract producing the bet-slip details header from an input of type I.
 */
package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData

fun interface GeneralBetSlipDetailsHeaderMapper<I: Any> {

    fun mapHeader(input: I): BetSlipDetailsHeaderData
}
