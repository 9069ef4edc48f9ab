/*
 * Base list row that holds an integer type tag, along with the tag constants for sport, match,
 * header and favourite rows.
 */
package com.cydedor.livebet.adapters;

public class LiveBetBaseItem {
    public static int SPORT_ITEM = 0x01;
    public static int MATCH_TIEM = 0x02;
    public static int NEXT_HEADER_ITEM = 0x03;
    public static int NEXT_MATCH_ITEM = 0x04;
    public static int FAVOURITE_HEADER = 0x05;
    protected int type;

    public int getType() {
        return type;
    }
}
