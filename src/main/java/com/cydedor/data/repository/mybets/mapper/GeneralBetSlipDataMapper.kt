package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData

fun interface GeneralBetSlipDataMapper<I: Any> {

    fun map(input: I): BetSlipData
}
