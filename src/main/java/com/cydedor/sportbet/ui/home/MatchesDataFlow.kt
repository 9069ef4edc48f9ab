package com.cydedor.sportbet.ui.home

/**
 * Source of the pre-match offer list; each list built from the filter is handed to onNext.
 */
interface MatchesDataFlow {
    suspend fun initializeMatchesFlowAndMapper(onNext: (List<Any>) -> Unit)
}
