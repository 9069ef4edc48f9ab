package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The additional information of a live match event (e.g. the team and minute of a goal).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Info implements Parcelable {
    private String team;
    private String minute;
    private String text;

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Info() {
    }

    /**
     * Must read team, minute and text in exactly the order writeToParcel writes them. A swapped or
     * missing read shifts every later string into the wrong field.
     */
    protected Info(Parcel in) {
        team = in.readString();
        minute = in.readString();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(team);
        dest.writeString(minute);
        dest.writeString(text);
    }

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Info that = (Info) o;
        // All three fields decide equality, and a null field matches only null. Info with the same
        // team and minute but a different text counts as a different event.
        return Objects.equals(team, that.team) && Objects.equals(minute, that.minute) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, keeping the two consistent when Info is a key in a
        // set or map.
        return Objects.hash(team, minute, text);
    }

    @Override
    public String toString() {
        return "Info{"
                + "team=" + team
                + ", minute=" + minute
                + ", text=" + text
                + "}";
    }
}
