/*
 * Keeps the rows of a ticket in an ArrayList with rules for adding: a new row first displaces rows
 * of the same bonus group, otherwise rows of the same match by participants, sport and start time,
 * and is then appended. Lookups by match id or by match plus sub-game use the MatchRow equal*
 * methods, and rows can be built in bulk from shared rows.
 */
package com.cydedor.models.tickets;

import com.cydedor.dto.ShareRow;

import java.util.ArrayList;

public class MatchRowsCollection extends ArrayList<MatchRow>{

    private boolean containsMatchBasedOnParticipantsAndSport(MatchRow matchRow) {
        for (int i = 0; i < size(); i++)
            if (matchRow.equalMatch(get(i).match))
                return true;
        return false;
    }

    private boolean containsMatchInSameGroup(MatchRow matchRow) {
        for (int i = 0; i < size(); i++)
            if (matchRow.equalGroup(get(i).match))
                return true;
        return false;
    }

    private void removeMachFromGroup(int groupId) {
        for (int i = 0; i < size(); i++)
            if (get(i).match.getBonusGroupId() == groupId) {
                remove(i);
            }
    }

    private void removeMatch(MatchRow matchRow) {
        for (int i = 0; i < size(); i++)
            if (matchRow.equalMatch(get(i).match)) {
                remove(i);
            }
    }

    /**
     * The group rule comes first: if any row shares a non-zero bonus group, rows of that group are
     * removed even when they belong to another match; the match rule applies only when no group
     * matches.
     */
    public void addOrReplace(MatchRow matchRow) {
        if (containsMatchInSameGroup(matchRow)) {
            removeMachFromGroup(matchRow.match.getBonusGroupId());
            add(matchRow);
        }
        else if (containsMatchBasedOnParticipantsAndSport(matchRow)) {
            removeMatch(matchRow);
            add(matchRow);
        }
        else
            add(matchRow);
    }

    public boolean containsMatchBasedOnId(MatchRow matchRow) {
        for (int i = 0; i < size(); i++)
            if (matchRow.equalMatchId(get(i).match))
                return true;
        return false;
    }

    public boolean containsSubGame(MatchRow matchRow) {
        for (int i = 0; i < size(); i++) {
            if (matchRow.equalMatchAndSubGame(get(i)))
                return true;
        }
        return false;
    }

    /**
     * Equality here is equalMatchAndSubGame, including its lenient handling of null team names.
     */
    public void removeMatchRow(MatchRow matchRow) {
        for (int i=0; i < size(); i++) {
            if (matchRow.equalMatchAndSubGame(get(i))) {
                remove(i);
            }
        }
    }

    public MatchRowsCollection(MatchRowsCollection collection) {
        // Copies the row references, so both collections share the same MatchRow objects.
        super(collection);
    }

    /**
     * Converts each shared row in order through the MatchRow(ShareRow) constructor.
     */
    public MatchRowsCollection(ArrayList<ShareRow> shareRows) {
        for(ShareRow shareRow : shareRows) {
            add(new MatchRow(shareRow));
        }
    }

    public MatchRowsCollection() {
    }
}
