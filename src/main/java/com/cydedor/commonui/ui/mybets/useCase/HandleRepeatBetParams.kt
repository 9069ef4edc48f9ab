package com.cydedor.commonui.ui.mybets.useCase

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData

/**
 * Parameters for HandleRepeatBetUseCase
 */
data class HandleRepeatBetParams(
    val betSlipData: BetSlipData,
    val validateSimulate: Boolean
)
