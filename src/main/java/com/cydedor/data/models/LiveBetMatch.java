/*
 * Holds one live match as read from JSON by Jackson and passed between Android components as a
 * Parcel, with unknown JSON keys skipped instead of failing the read. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, because a Parcel carries no
 * field names. The statistics list is never written, so an unparceled copy gets the empty list
 * from its initializer. Equality and hashing use only id, so two snapshots of one match count as
 * the same element in sets and maps. The two rank getters replace an unset zero with a default.
 */
package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetMatch implements Parcelable {

    private long id;
    private long startTime;
    private String matchTime;
    private String betStatus;
    private int sportId;
    private String sportName;
    private String competitionName;
    private Score score;
    private ScoreByPeriod scoreByPeriod;
    private String home;
    private String visitor;
    /**
     * Starts as an empty list so a fresh instance has no null odds; the Parcel constructor
     * replaces it with the list built from the parcel.
     */
    private List<Odd> odds = new ArrayList<>();
    /**
     * Not included in writeToParcel, so after a Parcel round trip this holds only the empty list
     * created here.
     */
    private List<Object> statistics  = new ArrayList<>();
    private String playByPlayId;
    private String liveStreamId;
    private AdditionalMatchInfo additionalMatchInfo;
    private AdditionalInfo additionalInfo;
    private Event lastEvent;
    private boolean topMinute;
    /**
     * Zero means no rank was set; getCompetitionRank maps it to a fallback.
     */
    private int competitionRank;
    private int sportRank;
    private boolean favourite;
    private boolean sorted;
    private long lastTimeUpdated;

    public LiveBetMatch() {
    }

    /**
     * Each read consumes the next value in the order writeToParcel wrote it. Adding, removing or
     * moving a field on only one side shifts every later read onto the wrong bytes.
     */
    protected LiveBetMatch(Parcel in) {
        id = in.readLong();
        startTime = in.readLong();
        matchTime = in.readString();
        betStatus = in.readString();
        sportId = in.readInt();
        sportName = in.readString();
        competitionName = in.readString();
        // Each nested object is read with its own class's loader so the framework can find that
        // type's CREATOR.
        score = in.readParcelable(Score.class.getClassLoader());
        scoreByPeriod = in.readParcelable(ScoreByPeriod.class.getClassLoader());
        home = in.readString();
        visitor = in.readString();
        odds = in.createTypedArrayList(Odd.CREATOR);
        playByPlayId = in.readString();
        liveStreamId = in.readString();
        additionalMatchInfo = in.readParcelable(AdditionalMatchInfo.class.getClassLoader());
        additionalInfo = in.readParcelable(AdditionalInfo.class.getClassLoader());
        lastEvent = in.readParcelable(Event.class.getClassLoader());
        // A boolean travels as one byte: 1 for true, 0 for false; any nonzero byte reads back as
        // true.
        topMinute = in.readByte() != 0;
        // From here on the order differs from the field declarations, but it matches the tail of
        // writeToParcel, which is what counts.
        sorted = in.readByte() != 0;
        lastTimeUpdated = in.readLong();
        competitionRank = in.readInt();
        sportRank = in.readInt();
        favourite = in.readByte() != 0;
    }

    /**
     * The Parcelable framework calls this to rebuild instances and typed arrays of this class.
     */
    public static final Creator<LiveBetMatch> CREATOR = new Creator<LiveBetMatch>() {
        @Override
        public LiveBetMatch createFromParcel(Parcel in) {
            return new LiveBetMatch(in);
        }

        @Override
        public LiveBetMatch[] newArray(int size) {
            return new LiveBetMatch[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    public boolean isTopMinute() {
        return topMinute;
    }

    public int getCompetitionRank() {
        // An unset rank of 0 becomes Integer.MAX_VALUE, so in an ascending comparison it falls
        // after every ranked competition. For example, 0 gives 2147483647 and 3 stays 3.
        return competitionRank == 0 ? Integer.MAX_VALUE : competitionRank;
    }

    public void setCompetitionRank(int competitionRank) {
        this.competitionRank = competitionRank;
    }

    public int getSportRank() {
        // An unset rank of 0 falls back to the sport id. For example, sportRank 0 with sportId 5
        // returns 5, and sportRank 2 returns 2.
        return sportRank == 0 ? sportId : sportRank;
    }

    public void setSportRank(int sportRank) {
        this.sportRank = sportRank;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back. Keep both lists in
     * step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(startTime);
        dest.writeString(matchTime);
        dest.writeString(betStatus);
        dest.writeInt(sportId);
        dest.writeString(sportName);
        dest.writeString(competitionName);
        dest.writeParcelable(score, flags);
        dest.writeParcelable(scoreByPeriod, flags);
        dest.writeString(home);
        dest.writeString(visitor);
        // The list is written as a count followed by each Odd's own parcel form, which
        // createTypedArrayList reverses.
        dest.writeTypedList(odds);
        dest.writeString(playByPlayId);
        dest.writeString(liveStreamId);
        dest.writeParcelable(additionalMatchInfo, flags);
        dest.writeParcelable(additionalInfo, flags);
        dest.writeParcelable(lastEvent, flags);
        dest.writeByte((byte) (topMinute ? 1 : 0));
        dest.writeByte((byte) (sorted ? 1 : 0));
        dest.writeLong(lastTimeUpdated);
        dest.writeInt(competitionRank);
        dest.writeInt(sportRank);
        dest.writeByte((byte) (favourite ? 1 : 0));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getBetStatus() {
        return betStatus;
    }

    public void setBetStatus(String betStatus) {
        this.betStatus = betStatus;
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

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public ScoreByPeriod getScoreByPeriod() {
        return scoreByPeriod;
    }

    public void setScoreByPeriod(ScoreByPeriod scoreByPeriod) {
        this.scoreByPeriod = scoreByPeriod;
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

    public List<Odd> getOdds() {
        return odds;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    public List<Object> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<Object> statistics) {
        this.statistics = statistics;
    }

    public String getPlayByPlayId() {
        return playByPlayId;
    }

    public void setPlayByPlayId(String playByPlayId) {
        this.playByPlayId = playByPlayId;
    }

    public String getLiveStreamId() {
        return liveStreamId;
    }

    public void setLiveStreamId(String liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    public Event getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(Event lastEvent) {
        this.lastEvent = lastEvent;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public AdditionalMatchInfo getAdditionalMatchInfo() {
        return additionalMatchInfo;
    }

    public void setAdditionalMatchInfo(AdditionalMatchInfo additionalMatchInfo) {
        this.additionalMatchInfo = additionalMatchInfo;
    }

    /**
     * Returns the same field as isTopMinute; both accessors exist side by side.
     */
    public boolean getTopMinute() {
        return topMinute;
    }

    public void setTopMinute(boolean topMinute) {
        this.topMinute = topMinute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveBetMatch that = (LiveBetMatch) o;
        // Only id is compared. Two instances with different scores or odds are equal when they
        // carry the same id.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, so equal ids always
        // give equal hashes, as equals requires.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Prefers the live stream id, then the play-by-play id, and returns an empty string if both
     * are null, so the result is never null. For example, with liveStreamId null and playByPlayId
     * "p", it returns "p".
     */
    public String getAnyStreamId() {
        String streamId = getLiveStreamId();
        if (streamId == null) streamId = getPlayByPlayId();
        if (streamId == null) streamId = "";
        return streamId;
    }

    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public boolean isSorted() {
        return sorted;
    }

    @Override
    public String toString() {
        // Shows only the sport, competition and team names, not the id or the score.
        return "LiveBetMatch{" +
                "sportName='" + sportName + '\'' +
                ", competitionName='" + competitionName + '\'' +
                ", home='" + home + '\'' +
                ", visitor='" + visitor + '\'' +
                '}';
    }

    public void setLastTimeUpdated(long lastTimeUpdated) {
        this.lastTimeUpdated = lastTimeUpdated;
    }

    public long getLastTimeUpdated() {
        return lastTimeUpdated;
    }
}
