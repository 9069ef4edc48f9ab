/*
 * Single-method contract producing the bet-slip details content from an input of type I.
 */
package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData

fun interface GeneralBetSlipDetailsContentMapper<I: Any> {

    fun map(input: I): BetSlipDetailsContentData
}
