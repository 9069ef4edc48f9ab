package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A sport of the live bet offer: its id, name and rank. Sports with the same id are equal.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sport implements Parcelable {
    private int sportId;
    private String name;
    private int sportRank;

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSportRank() {
        return sportRank;
    }

    public void setSportRank(int sportRank) {
        this.sportRank = sportRank;
    }

    public Sport() {
    }

    protected Sport(Parcel in) {
        sportId = in.readInt();
        name = in.readString();
        sportRank = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sportId);
        dest.writeString(name);
        dest.writeInt(sportRank);
    }

    public static final Creator<Sport> CREATOR = new Creator<Sport>() {
        @Override
        public Sport createFromParcel(Parcel in) {
            return new Sport(in);
        }

        @Override
        public Sport[] newArray(int size) {
            return new Sport[size];
        }
    };

    /**
     * Sets only the id and name; sportRank stays 0.
     */
    public Sport(int sportId, String name) {
        this.sportId = sportId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only sportId counts, and name and rank are ignored. A set or map keyed by Sport
        // therefore keeps one entry per sport id.
        return sportId == ((Sport) o).sportId;
    }

    @Override
    public int hashCode() {
        // Depends only on sportId, matching equals. For a non-negative id, the widened long hashes
        // to the id itself: for example, 5 gives 5.
        return Long.hashCode(sportId);
    }

    @Override
    public String toString() {
        return "Sport{"
                + "sportId=" + sportId
                + ", name=" + name
                + ", sportRank=" + sportRank
                + "}";
    }
}
