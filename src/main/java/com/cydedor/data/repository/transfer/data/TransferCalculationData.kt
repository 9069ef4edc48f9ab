/*
 * Pairs a list of integer transfer values with their calculation type; by default the list is
 * empty and the type is increment.
 */
package com.cydedor.data.repository.transfer.data

data class TransferCalculationData(
    val transferValues: List<Int> = emptyList(),
    val transferType: TransferCalculationType = TransferCalculationType.INCREMENT,
    )
