package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The total score by side.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalScore implements Parcelable {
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

    public TotalScore() {
    }

    /**
     * Reads home, then visitor, the order writeToParcel writes them. Any new field must go at the
     * same position in both methods.
     */
    protected TotalScore(Parcel in) {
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

    public static final Creator<TotalScore> CREATOR = new Creator<TotalScore>() {
        @Override
        public TotalScore createFromParcel(Parcel in) {
            return new TotalScore(in);
        }

        @Override
        public TotalScore[] newArray(int size) {
            return new TotalScore[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TotalScore that = (TotalScore) o;
        // Both sides take part, and a null side equals only another null. Two totals with no
        // values at all are therefore equal.
        return Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal totals always share a hash.
        return Objects.hash(home, visitor);
    }

    @Override
    public String toString() {
        return "TotalScore{"
                + "home=" + home
                + ", visitor=" + visitor
                + "}";
    }
}
