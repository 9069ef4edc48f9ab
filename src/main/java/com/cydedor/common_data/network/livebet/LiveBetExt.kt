/*
 * Applies incoming live odd changes to a sport offer and to a draft ticket, and pulls ids out of
 * ticket rows. The offer update edits matching odds in place, in the flat list and in every group,
 * and marks which way each value moved. The ticket updates only fill each row's new-value field.
 */
package com.cydedor.common_data.network.livebet

import com.cydedor.common_data.network.hasChangeOfValue
import com.cydedor.dto.sportoffer.OddsGroup
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.ValueChange
import com.cydedor.models.tickets.DraftTicket

fun DraftTicket.hasChanges() = rows.count {
    it.hasChangeOfValue()
} > 0

fun DraftTicket.oddIds() = rows.map { it.bettingOddId }

/**
 * Rows without a match are skipped.
 */
fun DraftTicket.sportIds() = rows.mapNotNull { it.match?.sportId }.toList()

/**
 * An odd matches only when both the odd id and the subgame full id agree, and only the first match
 * in each list is changed. Returns the same, now mutated, instance.
 */
fun SportOffer.update(oddChange: OddChange): SportOffer {
    oddChange.odds.forEach {
        odds.firstOrNull { offerOdd -> offerOdd.id == it.oddId &&
                offerOdd.subgame.fullId == it.subgameId
        }?.let { oddDto ->
            when {
                // The comparison runs before the assignment below. For example, a stored 1.80 with
                // an incoming 2.10 gives HIGHER, and then the value becomes 2.10.
                oddDto.value < it.value -> oddDto.valueChange = ValueChange.HIGHER
                oddDto.value > it.value -> oddDto.valueChange = ValueChange.LOWER
                else -> oddDto.valueChange = ValueChange.NO_CHANGE
            }
            oddDto.value = it.value
            oddDto.specialOddValue = it.specialOddValue
        }
        // Each group is searched on its own, and grouped odds also get valueNew.
        oddsGroup.forEach {group ->
            group.odds.firstOrNull { offerOdd -> offerOdd.id == it.oddId &&
                    offerOdd.subgame.fullId == it.subgameId
            }?.let { oddDto ->
                when {
                    oddDto.value < it.value -> oddDto.valueChange = ValueChange.HIGHER
                    oddDto.value > it.value -> oddDto.valueChange = ValueChange.LOWER
                    else -> oddDto.valueChange = ValueChange.NO_CHANGE
                }
                oddDto.value = it.value
                oddDto.valueNew = it.value
                oddDto.specialOddValue = it.specialOddValue
            }
        }
    }
    return this
}

/**
 * Writes only the new value and leaves the row's current value as it is. If several odds match,
 * the last one wins.
 */
fun DraftTicket.update(oddChange: OddChange) {
    rows.forEach { row ->
        oddChange.odds.forEach {
            if (row.bettingOddId == it.oddId &&
                row.bettingSubGameFullId == it.subgameId) {
                row.bettingSubGameValueNew = it.value
            }
        }
    }
}

fun DraftTicket.update(match: SportOffer) {
    rows.forEach { row ->
        match.oddsGroup?.forEach { odds ->
            odds.odds?.forEach {
                if (row.bettingOddId == it.id &&
                    row.bettingSubGameFullId == it.subgame.fullId) {
                    row.bettingSubGameValueNew = it.value
                }
            }
        }
    }
}
