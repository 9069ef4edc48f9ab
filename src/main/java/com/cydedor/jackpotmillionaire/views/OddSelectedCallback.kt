/*
 * Binds one match's id to the shared selection callback, so a row only reports the odd id that was
 * tapped.
 */
package com.cydedor.jackpotmillionaire.views

import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData

class OddSelectedCallback(private val onOddSelected: (matchId: Long, oddId: Long) -> Unit, private val match: MatchItemData) : (Long) -> Unit {
    override fun invoke(oddId: Long) = onOddSelected(match.id, oddId)
}
