/*
 * A ticket row of type 3 pairing a Match with one BettingSubgame; equality and hashing combine the
 * type with both values, each compared null-safely.
 */
package com.cydedor.sport.fragments.ticketpreview;

import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Match;

public class SubgameRow extends TicketViewRow {

    private Match match;

    private BettingSubgame subgame;

    public SubgameRow(Match match, BettingSubgame subgame) {
        this.type = 3;
        this.match = match;
        this.subgame = subgame;
    }

    public Match getMatch() {
        return match;
    }

    public BettingSubgame getSubgame() {
        return subgame;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof alone would accept subclasses, but super.equals compares exact classes, so
        // only a row of exactly this class can be equal.
        if (obj instanceof SubgameRow) {
            if(!super.equals(obj)) return false;
            SubgameRow node = (SubgameRow) obj;
            return((subgame != null) ? subgame.equals(node.subgame) : node.subgame == null)
                    && ((match != null) ? match.equals(node.match) : node.match == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (subgame != null ? subgame.hashCode() : 0);
        // Worked example: type 3, subgame hash s and match hash m give 31 * (93 + s) + m, with 0
        // used in place of a null value's hash.
        result = 31 * result + (match != null ? match.hashCode() : 0);
        return result;
    }
}
