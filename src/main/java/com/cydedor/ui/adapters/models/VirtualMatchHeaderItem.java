/*
 * Builds a header entry with type code 5 from one event, reading names and score from that event
 * on each call rather than storing them.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.TicketPayInRequest;

public class VirtualMatchHeaderItem extends VirtualMatchDetailsAbstractItem {
    private final TicketPayInRequest.Event event;

    public VirtualMatchHeaderItem(TicketPayInRequest.Event event) {
        this.type = 5;
        this.event = event;
    }

    /**
     * Participant 0 is home and participant 1 is visitor; a null list or a missing entry is caught
     * and gives an empty string.
     */
    public String getHome() {
        try {
            return event.getParticipants().get(0).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getVisitor() {
        try {
            return event.getParticipants().get(1).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Splits on a colon, so "2:1" gives "2" here and "1" for the away side; a null score gives
     * empty text, and a score without a colon is returned whole here but gives empty text for the
     * away side.
     */
    public String getHomeScore() {
        try {
            return event.getScore().split(":")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getAwayScore() {
        try {
            return event.getScore().split(":")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public long getStartTime() {
        return event.getStartTime().getTime();
    }
}
