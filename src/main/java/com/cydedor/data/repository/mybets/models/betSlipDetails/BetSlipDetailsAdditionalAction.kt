/*
 * Pairs an action type with two display flags, both false unless set.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

data class BetSlipDetailsAdditionalAction (
    val type: BetSlipDetailsAdditionalActionType,
    val isNew: Boolean = false,
    val isFullWidth: Boolean = false
)
