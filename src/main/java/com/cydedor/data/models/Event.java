/*
 * Parcelable value object holding a match time, a type, an info text and a changed flag. equals
 * and hashCode cover all four fields, so two events that differ only in the flag are unequal and
 * can land in different hash buckets. The parcel constructor reads the fields in the same order
 * writeToParcel writes them.
 */
package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Event implements Parcelable {
    private String matchTime;
    private String eventType;
    private String eventInfo;
    private boolean changed;

    public Event() {
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(String eventInfo) {
        this.eventInfo = eventInfo;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.matchTime);
        dest.writeString(this.eventType);
        dest.writeString(this.eventInfo);
        // The parcel stores the boolean as a byte, 1 for true and 0 for false.
        dest.writeByte(this.changed ? (byte) 1 : (byte) 0);
    }

    protected Event(Parcel in) {
        this.matchTime = in.readString();
        this.eventType = in.readString();
        this.eventInfo = in.readString();
        // Any nonzero byte reads as true, so only 0 restores false.
        this.changed = in.readByte() != 0;
    }

    /**
     * Looked up by name when Android rebuilds an Event from a parcel.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        // The boolean comparison comes first, so mismatched flags return before any string is
        // compared.
        if (changed != event.changed) return false;
        if (matchTime != null ? !matchTime.equals(event.matchTime) : event.matchTime != null)
            return false;
        if (eventType != null ? !eventType.equals(event.eventType) : event.eventType != null)
            return false;
        return eventInfo != null ? eventInfo.equals(event.eventInfo) : event.eventInfo == null;

    }

    @Override
    public int hashCode() {
        int result = matchTime != null ? matchTime.hashCode() : 0;
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (eventInfo != null ? eventInfo.hashCode() : 0);
        // Example: all strings null and changed true give 0, 0, 0, then 31 * 0 + 1 = 1.
        result = 31 * result + (changed ? 1 : 0);
        return result;
    }
}
