/*
 * Immutable screen state that pairs loaded bet slip details with a load state and an optional Int
 * for the cancel-bet message, all null by default.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel

import com.cydedor.commonui.ui.utils.LoadState
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails

data class BetSlipDetailsViewState(
    val betSlipDetails : BetSlipDetails? = null,
    val loadState : LoadState? = null,
    val cancelBetMessageRes : Int? = null
)
