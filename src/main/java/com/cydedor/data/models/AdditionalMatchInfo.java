/*
 * Jackson-mapped pair of an event type string and a nested Info, with value equality and parcel
 * support; unknown JSON properties are ignored. equals and hashCode use both fields null-safely,
 * so two instances match when each field is equal or both are null.
 */
package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdditionalMatchInfo implements Parcelable {
    private String eventType;
    private Info info;

    public AdditionalMatchInfo() {
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdditionalMatchInfo that = (AdditionalMatchInfo) o;

        if (eventType != null ? !eventType.equals(that.eventType) : that.eventType != null)
            return false;
        return info != null ? info.equals(that.info) : that.info == null;

    }

    @Override
    public int hashCode() {
        int result = eventType != null ? eventType.hashCode() : 0;
        // Example: eventType "a" (hash 97) and a null info give 31 * 97 + 0 = 3007.
        result = 31 * result + (info != null ? info.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdditionalMatchInfo{" +
                "eventType='" + eventType + '\'' +
                ", info=" + info +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor below; a new field has
        // to be added at the same position in both.
        dest.writeString(this.eventType);
        dest.writeParcelable(this.info, flags);
    }

    protected AdditionalMatchInfo(Parcel in) {
        this.eventType = in.readString();
        // Info's class loader lets the parcel find the concrete Info class when rebuilding it; a
        // null info is written and read back as null.
        this.info = in.readParcelable(Info.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdditionalMatchInfo> CREATOR = new Parcelable.Creator<AdditionalMatchInfo>() {
        @Override
        public AdditionalMatchInfo createFromParcel(Parcel source) {
            return new AdditionalMatchInfo(source);
        }

        @Override
        public AdditionalMatchInfo[] newArray(int size) {
            return new AdditionalMatchInfo[size];
        }
    };
}
