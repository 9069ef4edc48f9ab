/*
 * Base row of a match's odds list, tagged as either a header or a content item.
 */
package com.cydedor.livebet.adapters;

public class LiveBetMatchBaseItem {
    public static int HEADER_ITEM = 0x01;
    public static int CONTENT_ITEM = 0x02;
    protected int type;

    public int getType() {
        return type;
    }
}
