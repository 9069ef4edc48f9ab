/*
 * Wraps a list of OmegaBonusInfo; unlike its neighbours, the list has no default and is not
 * nullable.
 */
package com.cydedor.data.repository.casino.data

data class OmegaBonusData(
    val bonusList: List<OmegaBonusInfo>
)
