/*
 * Ranks antepost market names by a fixed priority from 1 to 12, with TEAM_WINNER first, and looks
 * constants up by exact name.
 */
package com.cydedor.euro2016;

public enum AntepostPriorityEnum {
    TEAM_WINNER(1),
    DUEL_FINAL_MATCH(2),
    DUEL_DUELS(3),
    PLAYER_BEST_SCORER_WORLD_CUP(4),
    PLAYER_BEST_SCORER_TEAM(5),
    GROUP_WINNER(6),
    GROUP_MOST_GOALS(7),
    GROUP_GOALS(8),
    SPECIJAL_GOLOVI(9),
    SPECIJAL_ZUTI_KARTONI(10),
    SPECIJAL_CRVENI_KARTONI(11),
    SPECIJAL_KORNERI(12);

    int priority;

    private AntepostPriorityEnum(int priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Compares name with each constant's name in declaration order, e.g. "DUEL_DUELS" gives
     * DUEL_DUELS with priority 3; any string matching none of the first eleven names yields
     * SPECIJAL_KORNERI, and a null name throws NullPointerException.
     */
    public static AntepostPriorityEnum getByName(String name) {
        return name.equals(TEAM_WINNER.name()) ? TEAM_WINNER : name.equals(DUEL_FINAL_MATCH.name()) ? DUEL_FINAL_MATCH :
            name.equals(DUEL_DUELS.name()) ? DUEL_DUELS : name.equals(PLAYER_BEST_SCORER_WORLD_CUP.name()) ? PLAYER_BEST_SCORER_WORLD_CUP :
                name.equals(PLAYER_BEST_SCORER_TEAM.name()) ? PLAYER_BEST_SCORER_TEAM : name.equals(GROUP_WINNER.name()) ? GROUP_WINNER :
                    name.equals(GROUP_MOST_GOALS.name()) ? GROUP_MOST_GOALS : name.equals(GROUP_GOALS.name()) ? GROUP_GOALS :
                        name.equals(SPECIJAL_GOLOVI.name()) ? SPECIJAL_GOLOVI : name.equals(SPECIJAL_ZUTI_KARTONI.name()) ? SPECIJAL_ZUTI_KARTONI :
                            name.equals(SPECIJAL_CRVENI_KARTONI.name()) ? SPECIJAL_CRVENI_KARTONI : SPECIJAL_KORNERI;
    }
}
