/*
 * Pairs a system prefix with an isFix flag, carried by a betting row's optional rowSystemDetails
 * field.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.betting

data class BetSlipDetailsBettingRowSystem(
    val systemPrefix: String,
    val isFix: Boolean
)
