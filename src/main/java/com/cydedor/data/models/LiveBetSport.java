/*
 * Lists the known sports, each with the numeric id that the data uses for it, plus a fallback
 * constant for ids it does not know. getById turns an id into a constant. toString(Context) turns
 * a constant into display text, looking up a string resource that shares the constant's name.
 */
package com.cydedor.data.models;

import android.content.Context;

import com.cydedor.R;

public enum LiveBetSport {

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
     * Set only by the constructor. getById does not read it and uses its own switch, so a new
     * sport needs both a constant with its value and a matching case.
     */
    private int value;

    LiveBetSport(int value){
        this.value = value;
    }

    /**
     * Uses reflection to find a field of R.string named exactly like the constant, then loads that
     * resource's text. If the field is missing or the lookup throws, it falls back to the constant
     * name with underscores turned into spaces, for example ice_hockey becomes "ice hockey".
     */
    public String toString(Context context) {
        String displayString;
        try {
            // R.string fields are static ints, so getInt(null) reads the resource id without
            // needing an instance.
            displayString = context.getString(R.string.class.getField(this.name()).getInt(null));
        } catch (Exception e) {
            displayString = name().replaceAll("_", " ");
        }
        return displayString;
    }

    /**
     * Maps an id to its constant and never returns null. Any id not listed, including gaps such as
     * 8 or 10 and the value -1, lands in the default branch and yields unknown_sport. For example,
     * getById(4) gives ice_hockey and getById(8) gives unknown_sport.
     */
    public static LiveBetSport getById(int id) {
        LiveBetSport result;
        switch (id) {
            case 1:
                result = soccer;
                break;
            case 2:
                result = basketball;
                break;
            case 3:
                result = baseball;
                break;
            case 4:
                result = ice_hockey;
                break;
            case 5:
                result = tennis;
                break;
            case 6:
                result = handball;
                break;
            case 7:
                result = floorball;
                break;
            case 9:
                result = golf;
                break;
            case 11:
                result = motorsport;
                break;
            case 12:
                result = rugby;
                break;
            case 13:
                result = aussie_rules;
                break;
            case 14:
                result = winter_sports;
                break;
            case 15:
                result = bandy;
                break;
            case 16:
                result = american_football;
                break;
            case 19:
                result = snooker;
                break;
            case 20:
                result = table_tennis;
                break;
            case 21:
                result = cricket;
                break;
            case 22:
                result = darts;
                break;
            case 23:
                result = volleyball;
                break;
            case 24:
                result = field_hockey;
                break;
            case 26:
                result = waterpolo;
                break;
            case 28:
                result = curling;
                break;
            case 29:
                result = futsal;
                break;
            case 31:
                result = badminton;
                break;
            case 32:
                result = bowls;
                break;
            case 34:
                result = beach_volley;
                break;
            case 37:
                result = squash;
                break;
            case 60:
                result = beach_soccer;
                break;
            case 61:
                result = pesapallo;
                break;
            case 106:
                result = soccer_mythical;
                break;
            case 109:
                result = esport_counter_strike;
                break;
            case 111:
                result = esport_dota;
                break;
            case 117:
                result = mma;
                break;
            default:
                result = unknown_sport;
                break;
        }
        return result;
    }
}
