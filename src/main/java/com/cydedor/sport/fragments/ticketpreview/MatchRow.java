/*
 * A ticket row of type 1 that holds one Match; two rows are equal only when they are the same
 * class, have the same type and hold equal matches or both hold null.
 */
package com.cydedor.sport.fragments.ticketpreview;

import com.cydedor.backend.domain.sport.Match;

public class MatchRow extends TicketViewRow {

    private Match match;

    public MatchRow(Match match) {
        this.type = 1;
        this.match = match;
    }

    public Match getMatch() {
        return match;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MatchRow matchRow = (MatchRow) o;

        return match != null ? match.equals(matchRow.match) : matchRow.match == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, with type 1 the hash is 31 + match.hashCode(), or 31 when match is null.
        result = 31 * result + (match != null ? match.hashCode() : 0);
        return result;
    }
}
