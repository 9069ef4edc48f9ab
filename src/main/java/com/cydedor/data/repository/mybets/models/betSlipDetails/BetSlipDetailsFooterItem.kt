/*
 * Describes one footer entry in bet slip details: which summary field it shows, that field's text
 * and whether it spans the full width.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType

data class BetSlipDetailsFooterItem(
    val type: BetSlipSummaryInfoType,
    val value: String,
    val isFullWidth: Boolean = false
) {
    /**
     * Lets the type pick its own text out of the summary data, so callers only choose which field
     * to show.
     */
    constructor(data: BetSlipDetailsSummaryInfo,
                type: BetSlipSummaryInfoType, isFullWidth: Boolean = false)
            : this(type, type.getValue(data), isFullWidth)
}
