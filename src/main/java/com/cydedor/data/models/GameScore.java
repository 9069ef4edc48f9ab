package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The score of the current game (e.g. in tennis) by side.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GameScore implements Parcelable {
    private String home;
    private String visitor;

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

    public GameScore() {
    }

    /**
     * Reads home, then visitor. This is the order writeToParcel writes them, and Parcel keeps no
     * field names, so any new field must go at the same position in both methods.
     */
    protected GameScore(Parcel in) {
        home = in.readString();
        visitor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(home);
        dest.writeString(visitor);
    }

    public static final Creator<GameScore> CREATOR = new Creator<GameScore>() {
        @Override
        public GameScore createFromParcel(Parcel in) {
            return new GameScore(in);
        }

        @Override
        public GameScore[] newArray(int size) {
            return new GameScore[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GameScore that = (GameScore) o;
        // Both sides take part, and a null side equals only another null. Two scores with no
        // values at all are therefore equal.
        return Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal scores always share a hash.
        return Objects.hash(home, visitor);
    }

    @Override
    public String toString() {
        return "GameScore{"
                + "home=" + home
                + ", visitor=" + visitor
                + "}";
    }
}
