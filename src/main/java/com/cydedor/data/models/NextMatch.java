package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A match of the live bet offer that starts soon.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class NextMatch implements Parcelable {
    /**
     * id, sportId and startTime are primitives. When a value is absent from the JSON, it stays 0
     * rather than null.
     */
    private long id;
    private int sportId;
    private String sportName;
    private String home;
    private String visitor;
    private long startTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public NextMatch() {
    }

    /**
     * The read order is long, int, three strings, long, and it has to match writeToParcel exactly.
     * Reading a long where an int was written misaligns everything after it without any error.
     */
    protected NextMatch(Parcel in) {
        id = in.readLong();
        sportId = in.readInt();
        sportName = in.readString();
        home = in.readString();
        visitor = in.readString();
        startTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(sportId);
        dest.writeString(sportName);
        dest.writeString(home);
        dest.writeString(visitor);
        dest.writeLong(startTime);
    }

    public static final Creator<NextMatch> CREATOR = new Creator<NextMatch>() {
        @Override
        public NextMatch createFromParcel(Parcel in) {
            return new NextMatch(in);
        }

        @Override
        public NextMatch[] newArray(int size) {
            return new NextMatch[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NextMatch that = (NextMatch) o;
        // Objects.equals on the primitive fields boxes them and compares their values. All six
        // fields must match for two matches to be equal.
        return Objects.equals(id, that.id) && Objects.equals(sportId, that.sportId) && Objects.equals(sportName, that.sportName) && Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor) && Objects.equals(startTime, that.startTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares.
        return Objects.hash(id, sportId, sportName, home, visitor, startTime);
    }

    @Override
    public String toString() {
        return "NextMatch{"
                + "id=" + id
                + ", sportId=" + sportId
                + ", sportName=" + sportName
                + ", home=" + home
                + ", visitor=" + visitor
                + ", startTime=" + startTime
                + "}";
    }
}
