/*
 * Describes one live-match event by match time, event type and info text, plus a changed flag.
 * Unlike the other models here, it carries no ignore-unknown annotation. equals and hashCode cover
 * all four fields. Two events that differ only in the changed flag are therefore different values.
 */
package com.cydedor.models.livebet;

public class LiveBetEvent {
    private String matchTime;
    private String eventType;
    private String eventInfo;
    private boolean changed;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveBetEvent that = (LiveBetEvent) o;

        if (changed != that.changed) {
            return false;
        }
        // Each string field is compared null-safely: two nulls match, and a null against a
        // non-null does not.
        if (matchTime != null ? !matchTime.equals(that.matchTime) : that.matchTime != null) {
            return false;
        }
        if (eventType != null ? !eventType.equals(that.eventType) : that.eventType != null) {
            return false;
        }
        return eventInfo != null ? eventInfo.equals(that.eventInfo) : that.eventInfo == null;

    }

    public String getEventInfo() {
        return eventInfo;
    }

    public String getEventType() {
        return eventType;
    }

    public String getMatchTime() {
        return matchTime;
    }

    @Override
    public int hashCode() {
        int result = matchTime != null ? matchTime.hashCode() : 0;
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (eventInfo != null ? eventInfo.hashCode() : 0);
        // The flag adds 1 or 0 last. With all strings null, the hash is 1 when changed is true and
        // 0 when it is false. Changing the flag on a stored event therefore changes its hash.
        result = 31 * result + (changed ? 1 : 0);
        return result;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setEventInfo(String eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    @Override
    public String toString() {
        return "LiveBetEvent{" +
                "matchTime='" + matchTime + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventInfo='" + eventInfo + '\'' +
                ", changed=" + changed +
                '}';
    }
}
