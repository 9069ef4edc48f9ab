/*
 * Immutable screen state for loading, closing, stream height, the expanded match and offers.
 */
package com.cydedor.virtual

import com.cydedor.dto.VTOOfferResponse
import com.cydedor.dto.VFLOfferResponse

/**
 * Defaults give a stream height of 1000, no expanded match, and null offers and vtoOffer; each
 * offer is paired with an Int.
 */
data class VFLViewState(
    val isLoading: Boolean = false,
    val closeScreen: Boolean = false,
    val streamHeight: Int = 1000,
    val expandedMatch: Long? = null,
    val offers: List<Pair<Int, VFLOfferResponse>>? = null,
    val vtoOffer: VTOOfferResponse? = null

)
