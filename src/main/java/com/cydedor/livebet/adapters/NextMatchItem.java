/*
 * List row that wraps one NextMatch with the NEXT_MATCH_ITEM type. It writes the match's "home -
 * visitor" name and a countdown to the start into TextViews that the caller supplies.
 */
package com.cydedor.livebet.adapters;

import android.content.Context;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.data.models.NextMatch;

import java.util.Date;

public class NextMatchItem extends LiveBetBaseItem {
    private NextMatch nextMatch;

    public NextMatch getNextMatch() {
        return nextMatch;
    }

    public void setNextMatch(NextMatch nextMatch) {
        this.nextMatch = nextMatch;
    }

    public NextMatchItem(NextMatch nextMatch) {
        this.nextMatch = nextMatch;
        this.type = NEXT_MATCH_ITEM;
    }

    public int getSportId() {
        return nextMatch.getSportId();
    }

    public void printMatchName(TextView matchName) {
        matchName.setText(String.format("%s - %s", nextMatch.getHome(), nextMatch.getVisitor()));
    }

    public void printTimeToStart(TextView timeBefore, Context context) {

        // The milliseconds from now to the start are split by repeated divide-and-remainder into
        // days, hours, minutes and seconds. For example, 90,061,000 ms gives 1 d, 1 h, 1 min and 1
        // s.
        long timeToStartInMillis = nextMatch.getStartTime() - new Date().getTime();
        long days = timeToStartInMillis / (24 * 60 * 60 * 1000);
        timeToStartInMillis %= (24 * 60 * 60 * 1000);
        long hours = timeToStartInMillis / (60 * 60 * 1000);
        timeToStartInMillis %= (60 * 60 * 1000);
        long minutes = timeToStartInMillis / (60 * 1000);
        timeToStartInMillis %= (60 * 1000);
        long sec = timeToStartInMillis / 1000;

        // A unit is printed only when it or a larger unit is non-zero, so 45 s left prints just
        // the seconds, while 1 h 0 min 5 s still shows the zero minutes. Seconds are always
        // printed.
        String matchStartsIn = String.format("%s%s%s%s%d%s",
                context.getString(R.string.event_starts_in),
                days > 0 ? (days + " d ") : "",
                (hours > 0 || days > 0) ? hours + " h " : "",
                (hours > 0 || days > 0 || minutes > 0) ? minutes + context.getString(R.string.minutes) : "",
                sec,
                context.getString(R.string.seconds));

        timeBefore.setText(matchStartsIn);
    }
}
