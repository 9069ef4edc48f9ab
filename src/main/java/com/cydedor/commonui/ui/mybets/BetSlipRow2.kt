/*
 * Wraps one BetRowDetail as an item for the my-bets list and exposes its fields through getters,
 * turning a null additional info, win status or bet representation into an empty string. Equality
 * and hashing come from the wrapped row, so two wrappers over equal rows count as the same item.
 */
package com.cydedor.commonui.ui.mybets

import com.cydedor.commonui.ui.mybets.theme.MyBetListItem
import com.cydedor.dto.mybets.BetRowDetail
import com.cydedor.dto.mybets.RepeatBetDataDTO

class BetSlipRow2(item: BetRowDetail): MyBetListItem {
    private val betRow = item

    fun getAdditionalInfo(): String {
        return this.betRow.rowAdditionalInfo ?: ""
    }

    fun getGameId(): Int? {
        return betRow.gameId
    }

    fun getBetRow(): BetRowDetail {
        return betRow
    }

    fun getEventStartTime(): Long {
        return betRow.eventStartTime
    }

    fun getWinStatus(): String {
        return betRow.winStatus ?: ""
    }

    fun getRepeatBetData(): RepeatBetDataDTO? {
        return betRow.repeatBetDataDTO
    }

    fun getBetRepresentation(): String {
        return this.betRow.betRepresentation ?: ""
    }

    fun getSubGameId(): Int? {
        return betRow.subGameId
    }

    /**
     * Returns the MyBetListItem default key unchanged, so this class adds no key of its own.
     */
    override fun itemKey(): Int {
        return super.itemKey()
    }

    // Content type id used for bet rows in the list
    override fun contentType(): Int {
        return 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BetSlipRow2) {
            return false
        }
        // Compares the wrapped rows with their own equals, which matches hashCode below; keep the
        // two in step if either changes.
        return betRow == other.betRow
    }

    override fun hashCode(): Int {
        return betRow.hashCode()
    }

    override fun toString(): String {
        return "BetSlipRow(item=$betRow)"
    }
}
