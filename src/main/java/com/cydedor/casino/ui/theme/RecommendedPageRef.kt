/*
 * Adapts a CasinoViewModel into a (Boolean) -> Unit. The isInitialRequest flag passes through
 * requestRecommendedPage to loadRecommendedPaginatedGames unchanged.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class RecommendedPageRef(private val viewModel: CasinoViewModel): (Boolean) -> Unit {
    override fun invoke(isInitialRequest: Boolean) {
        requestRecommendedPage(isInitialRequest)
    }

    fun requestRecommendedPage(isInitialRequest: Boolean) {
        viewModel.loadRecommendedPaginatedGames(isInitialRequest)
    }
}
