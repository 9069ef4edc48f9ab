/*
 * Holds a match score split into periods, plus total and game scores and a tie-break flag, filled
 * from JSON and carried across components as a Parcel. The Parcel constructor reads fields in the
 * same order writeToParcel writes them. additionalScoreParts is not parceled, so a rebuilt copy
 * holds only its initial empty list.
 */
package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreByPeriod implements Parcelable {

    private List<ScorePart> scoreParts = new ArrayList<>();
    /**
     * Left out of writeToParcel, so after a Parcel round trip this is the empty list from this
     * initializer.
     */
    private List<Object> additionalScoreParts = new ArrayList<>();
    private TotalScore totalScore;
    private GameScore gameScore;
    private boolean tieBreak;

    public ScoreByPeriod() {
    }

    /**
     * The reads must follow the write order in writeToParcel exactly: parts list, total score,
     * game score, then the tie-break byte.
     */
    protected ScoreByPeriod(Parcel in) {
        // Rebuilds the list from the count and elements written by writeTypedList, using
        // ScorePart's CREATOR.
        scoreParts = in.createTypedArrayList(ScorePart.CREATOR);
        totalScore = in.readParcelable(TotalScore.class.getClassLoader());
        gameScore = in.readParcelable(GameScore.class.getClassLoader());
        // The flag travels as one byte, where any nonzero value reads back as true.
        tieBreak = in.readByte() != 0;
    }

    public static final Creator<ScoreByPeriod> CREATOR = new Creator<ScoreByPeriod>() {
        @Override
        public ScoreByPeriod createFromParcel(Parcel in) {
            return new ScoreByPeriod(in);
        }

        @Override
        public ScoreByPeriod[] newArray(int size) {
            return new ScoreByPeriod[size];
        }
    };

    public List<ScorePart> getScoreParts() {
        return scoreParts;
    }

    public void setScoreParts(List<ScorePart> scoreParts) {
        this.scoreParts = scoreParts;
    }

    public List<Object> getAdditionalScoreParts() {
        return additionalScoreParts;
    }

    public void setAdditionalScoreParts(List<Object> additionalScoreParts) {
        this.additionalScoreParts = additionalScoreParts;
    }

    public TotalScore getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(TotalScore totalScore) {
        this.totalScore = totalScore;
    }

    public GameScore getGameScore() {
        return gameScore;
    }

    public void setGameScore(GameScore gameScore) {
        this.gameScore = gameScore;
    }

    public boolean isTieBreak() {
        return tieBreak;
    }

    public void setTieBreak(boolean tieBreak) {
        this.tieBreak = tieBreak;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order matched to the Parcel constructor. Adding a field here without reading
        // it there, in the same position, corrupts every later read.
        dest.writeTypedList(scoreParts);
        dest.writeParcelable(totalScore, flags);
        dest.writeParcelable(gameScore, flags);
        dest.writeByte((byte) (tieBreak ? 1 : 0));
    }
}
