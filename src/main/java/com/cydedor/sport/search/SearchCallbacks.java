/*
 * Callback a search row uses to open a chosen match.
 */
package com.cydedor.sport.search;

public interface SearchCallbacks {
    void gotoMatch(int matchId, int sportId, String competitionName);
}
