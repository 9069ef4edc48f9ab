/*
 * Renders one row of the match list by taking the match at the lazy list index. It passes that
 * match's chosen odd id, which is null when nothing is picked, and binds the match id into the
 * click callback.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData

class MatchItemContent(private val matches: List<MatchItemData>, private val selectedOdds: Map<Long, Long>, private val onOddSelected: (matchId: Long, oddId: Long) -> Unit) {
    @Composable
    fun renderMatchItem(item: LazyItemScope, index: Int) {
        val match = matches[index]
        MatchItem(
            matchData = match,
            selectedSubGameId = selectedOdds[match.id],
            onClick = OddSelectedCallback(onOddSelected, match)
        )
    }

}
