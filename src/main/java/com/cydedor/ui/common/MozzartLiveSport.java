/*
 * Maps integer sport ids to named constants, with unknown_sport (-1) as the fallback for any id
 * not listed. The ids have gaps: for example, 8, 10 and 17 have no constant.
 */
package com.cydedor.ui.common;

public enum MozzartLiveSport {
    soccer(1),
    basketball(2),
    baseball(3),
    ice_hockey(4),
    tennis(5),
    handball(6),
    floorball(7),
    golf(9),
    motorsport(11),
    rugby(12),
    aussie_rules(13),
    winter_sports(14),
    bandy(15),
    american_football(16),
    snooker(19),
    table_tennis(20),
    cricket(21),
    darts(22),
    volleyball(23),
    field_hockey(24),
    waterpolo(26),
    curling(28),
    futsal(29),
    badminton(31),
    bowls(32),
    beach_volley(34),
    squash(37),
    beach_soccer(60),
    pesapallo(61),
    soccer_mythical(106),
    esport_counter_strike(109),
    esport_dota(111),
    mma(117),
    unknown_sport(-1);

    /**
     * The id given to each constant. getById keeps its own switch of the same ids, so a new sport
     * needs both an enum entry and a matching case.
     */
    private final int value;

    MozzartLiveSport(int value) {
        this.value = value;
    }

    /**
     * Looks up a constant by its id through the switch. For example, getById(9) returns golf,
     * while getById(8), a gap, and getById(-1) both return unknown_sport.
     */
    public static MozzartLiveSport getById(int sportId) {
        switch (sportId) {
            case 1: return soccer;
            case 2: return basketball;
            case 3: return baseball;
            case 4: return ice_hockey;
            case 5: return tennis;
            case 6: return handball;
            case 7: return floorball;
            case 9: return golf;
            case 11: return motorsport;
            case 12: return rugby;
            case 13: return aussie_rules;
            case 14: return winter_sports;
            case 15: return bandy;
            case 16: return american_football;
            case 19: return snooker;
            case 20: return table_tennis;
            case 21: return cricket;
            case 22: return darts;
            case 23: return volleyball;
            case 24: return field_hockey;
            case 26: return waterpolo;
            case 28: return curling;
            case 29: return futsal;
            case 31: return badminton;
            case 32: return bowls;
            case 34: return beach_volley;
            case 37: return squash;
            case 60: return beach_soccer;
            case 61: return pesapallo;
            case 106: return soccer_mythical;
            case 109: return esport_counter_strike;
            case 111: return esport_dota;
            case 117: return mma;
        }
        return unknown_sport;
    }

}
