package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The score of one period.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScorePart implements Parcelable {
    private String periodName;
    private int periodNumber;
    private GameScore score;

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public int getPeriodNumber() {
        return periodNumber;
    }

    public void setPeriodNumber(int periodNumber) {
        this.periodNumber = periodNumber;
    }

    public GameScore getScore() {
        return score;
    }

    public void setScore(GameScore score) {
        this.score = score;
    }

    public ScorePart() {
    }

    /**
     * Must read periodName, periodNumber and score in the order writeToParcel writes them.
     */
    protected ScorePart(Parcel in) {
        periodName = in.readString();
        periodNumber = in.readInt();
        // writeParcelable stores the class name ahead of the fields, and readParcelable needs a
        // class loader that can load GameScore to rebuild it. A null score is written as null and
        // comes back as null.
        score = in.readParcelable(GameScore.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(periodName);
        dest.writeInt(periodNumber);
        dest.writeParcelable(score, flags);
    }

    public static final Creator<ScorePart> CREATOR = new Creator<ScorePart>() {
        @Override
        public ScorePart createFromParcel(Parcel in) {
            return new ScorePart(in);
        }

        @Override
        public ScorePart[] newArray(int size) {
            return new ScorePart[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScorePart that = (ScorePart) o;
        // The nested score is compared through the equals of GameScore, so both of its sides must
        // match as well.
        return Objects.equals(periodName, that.periodName) && Objects.equals(periodNumber, that.periodNumber) && Objects.equals(score, that.score);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, including the hash of the nested GameScore.
        return Objects.hash(periodName, periodNumber, score);
    }

    @Override
    public String toString() {
        return "ScorePart{"
                + "periodName=" + periodName
                + ", periodNumber=" + periodNumber
                + ", score=" + score
                + "}";
    }
}
