/*
 * Ranks team market names by a fixed priority from 0 to 8, with TEAM_WINNER at 0, and looks
 * constants up by exact name.
 */
package com.cydedor.euro2016;

public enum TeamsPriorityEnum {
    TEAM_WINNER(0),
    TEAM_FINAL_MATCH(1),
    TEAM_GROUP_FIRST(2),
    TEAM_GROUP_PASSTHROUGH(3),
    TEAM_GROUP_LAST(4),
    TEAM_GROUP_POINTS(5),
    TEAM_PLACEMENT(6),
    TEAM_ELIMINATION_PHASE(7),
    TEAM_GROUP_GOALS_TEAM(8);

    private int priority;

    private TeamsPriorityEnum(int priority) {
        this.priority = priority;
    }

    /**
     * Tests names in declaration order, e.g. "TEAM_GROUP_LAST" gives priority 4; any string
     * matching none of the first eight names, even an unknown one, falls through to
     * TEAM_GROUP_GOALS_TEAM, and a null name throws NullPointerException.
     */
    public static TeamsPriorityEnum getByName(String name) {
        return name.equals(TEAM_WINNER.name()) ? TEAM_WINNER :
                name.equals(TEAM_FINAL_MATCH.name()) ? TEAM_FINAL_MATCH :
                        name.equals(TEAM_GROUP_FIRST.name()) ? TEAM_GROUP_FIRST :
                                name.equals(TEAM_GROUP_PASSTHROUGH.name()) ? TEAM_GROUP_PASSTHROUGH :
                                        name.equals(TEAM_GROUP_LAST.name()) ? TEAM_GROUP_LAST :
                                                name.equals(TEAM_GROUP_POINTS.name()) ? TEAM_GROUP_POINTS :
                                                        name.equals(TEAM_PLACEMENT.name()) ? TEAM_PLACEMENT :
                                                                name.equals(TEAM_ELIMINATION_PHASE.name()) ? TEAM_ELIMINATION_PHASE : TEAM_GROUP_GOALS_TEAM;
    }

    /**
     * The int priority is boxed on return.
     */
    public Integer getPriority() {
        return priority;
    }


}
