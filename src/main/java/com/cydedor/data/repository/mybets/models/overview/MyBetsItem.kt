/*
 * Pairs a bet slip's data with a MyBetsItemInfo value in one record.
 */
package com.cydedor.data.repository.mybets.models.overview

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData

data class MyBetsItem(val betSlipData: BetSlipData, val info: MyBetsItemInfo)
