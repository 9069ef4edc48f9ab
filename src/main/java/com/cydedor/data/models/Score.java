package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The score of a live match: the current score, the set scores, the game score and the server.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Score implements Parcelable {
    private String score;
    /**
     * Starts empty, so a JSON reply without set scores gives an empty list. An explicit null still
     * replaces it.
     */
    private List<String> setScores = new ArrayList<>();
    private String gameScore;
    /**
     * A primitive int: when it is absent from the JSON, it stays 0.
     */
    private int server;
    private String matchTimeExtended;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<String> getSetScores() {
        return setScores;
    }

    public void setSetScores(List<String> setScores) {
        this.setScores = setScores;
    }

    public String getGameScore() {
        return gameScore;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    public int getServer() {
        return server;
    }

    public void setServer(int server) {
        this.server = server;
    }

    public String getMatchTimeExtended() {
        return matchTimeExtended;
    }

    public void setMatchTimeExtended(String matchTimeExtended) {
        this.matchTimeExtended = matchTimeExtended;
    }

    public Score() {
    }

    /**
     * Must read in the order writeToParcel writes. createStringArrayList returns null when a null
     * list was written, so setScores can be null after a round trip even though it starts empty.
     */
    protected Score(Parcel in) {
        score = in.readString();
        setScores = in.createStringArrayList();
        gameScore = in.readString();
        server = in.readInt();
        matchTimeExtended = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score);
        dest.writeStringList(setScores);
        dest.writeString(gameScore);
        dest.writeInt(server);
        dest.writeString(matchTimeExtended);
    }

    public static final Creator<Score> CREATOR = new Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel in) {
            return new Score(in);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Score that = (Score) o;
        // The set scores are compared in list order. The same sets in a different order make two
        // scores unequal.
        return Objects.equals(score, that.score) && Objects.equals(setScores, that.setScores) && Objects.equals(gameScore, that.gameScore) && Objects.equals(server, that.server) && Objects.equals(matchTimeExtended, that.matchTimeExtended);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Objects.hash(score, setScores, gameScore, server, matchTimeExtended);
    }

    @Override
    public String toString() {
        return "Score{"
                + "score=" + score
                + ", setScores=" + setScores
                + ", gameScore=" + gameScore
                + ", server=" + server
                + ", matchTimeExtended=" + matchTimeExtended
                + "}";
    }
}
