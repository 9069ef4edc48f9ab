/*
 * Bet status choices, each carrying a filter string; NULL carries no filter.
 */
package com.cydedor.data.usecase.mybets

enum class BetStatusType(val filterValue: String?) {
    CLOSED("CLOSED"),
    ACTIVE("ACTIVE"),
    NULL(null)
}
