/*
 * Holds one live-betting match as Jackson reads it from JSON, skipping unknown properties, along
 * with flags kept beside it (finished, sorted, top minute, favourite) and the time of the last
 * update. Several getters substitute defaults: an unset competition rank reads as
 * Integer.MAX_VALUE, an unset sport rank reads as the sport id, and a null match time reads as an
 * empty string. isBetStop, hasLiveStream, hasPbP and isMatchUpdatedFrequentlyEnough derive answers
 * from the stored fields without changing them. equals, hashCode and toString all use the same
 * seventeen fields.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;
import java.util.Objects;

// @formatter:off
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetMatch {
    /**
     * Staleness limit for isMatchUpdatedFrequentlyEnough: 1000 * 60 * 2 = 120,000 milliseconds,
     * computed in int arithmetic and widened to long.
     */
    private static final long TWO_MINUTES = 1000 * 60 * 2;
    private long id;
    private MozzartDateObject startTime;
    private String matchTime;
    private String betStatus;
    private String eventStatus;
    private int sportId;
    private String sportName;
    private int sportRank;
    private String competitionName;
    private int competitionId;
    private int competitionRank;
    private Score score;
    private ScoreByPeriod scoreByPeriod;
    private Statistics[] statistics;
    private String home;
    private String visitor;
    /**
     * A null or empty odds list makes isBetStop return true whatever betStatus says.
     */
    private List<LiveBetGame> odds;
    private String playByPlayId;
    private String liveStreamId;
    private String streamId;
    private long imgArenaId;
    private String betradarStreamId;
    /**
     * Of the four flags declared here, only sorted takes part in equals and hashCode, so two
     * matches that differ in finished, topMinute or favourite still compare equal.
     */
    private boolean finished;
    private boolean sorted;
    private boolean topMinute;
    private boolean favourite;
    private LiveBetEvent lastEvent;
    /**
     * Compared against System.currentTimeMillis(), so it holds milliseconds; 0 means never set,
     * and isMatchUpdatedFrequentlyEnough then treats the match as fresh.
     */
    private long lastTimeUpdated;

    /**
     * The fields from here down are left out of equals, hashCode and toString; groupMatches is
     * filled when MatchGroupDTO.packGroupIntoLiveMatch turns a group into one match.
     */
    private SportOffer relatedSportOfferModel;
    private List<LiveBetMatch> groupMatches;
    private LiveBetJackpotResponse jackpot;
    private int gamesCount;
    private int oddsCount;


    // @formatter:on
    @Override
    public boolean equals(Object o) {
        // Checks the same seventeen fields that hashCode mixes, cheap primitive comparisons first;
        // the other stream ids, the ranks, the counts and the statistics are ignored.
        if (this == o)
            return true;
        // The getClass test means an instance of a subclass never equals a plain LiveBetMatch,
        // even with identical fields.
        if (o == null || getClass() != o.getClass())
            return false;

        LiveBetMatch that = (LiveBetMatch) o;

        if (id != that.id)
            return false;
        if (sportId != that.sportId)
            return false;
        if (sorted != that.sorted)
            return false;
        // Because lastTimeUpdated and sorted take part here and in hashCode, calling
        // setLastTimeUpdated or setSorted changes both equality and hash, so a match used as a map
        // key or held in a hash set must not be changed in place.
        if (lastTimeUpdated != that.lastTimeUpdated)
            return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null) return false;
        // Reads the raw field rather than getMatchTime, so a null match time and an empty one are
        // unequal here even though the getter returns "" for both.
        if (matchTime != null ? !matchTime.equals(that.matchTime) : that.matchTime != null) return false;
        if (betStatus != null ? !betStatus.equals(that.betStatus) : that.betStatus != null) return false;
        if (sportName != null ? !sportName.equals(that.sportName) : that.sportName != null) return false;
        if (competitionName != null ? !competitionName.equals(that.competitionName) : that.competitionName != null)
            return false;
        if (score != null ? !score.equals(that.score) : that.score != null) return false;
        if (scoreByPeriod != null ? !scoreByPeriod.equals(that.scoreByPeriod) : that.scoreByPeriod != null)
            return false;
        if (home != null ? !home.equals(that.home) : that.home != null) return false;
        if (visitor != null ? !visitor.equals(that.visitor) : that.visitor != null) return false;
        if (odds != null ? !odds.equals(that.odds) : that.odds != null) return false;
        if (playByPlayId != null ? !playByPlayId.equals(that.playByPlayId) : that.playByPlayId != null) return false;
        if (liveStreamId != null ? !liveStreamId.equals(that.liveStreamId) : that.liveStreamId != null) return false;
        return lastEvent != null ? lastEvent.equals(that.lastEvent) : that.lastEvent == null;
    }


    public String getBetStatus() {
        return betStatus;
    }


    public String getBetradarStreamId() {
        return betradarStreamId;
    }

    public int getCompetitionId() {
        return competitionId;
    }


    public String getCompetitionName() {
        return competitionName;
    }



    /**
     * Zero counts as unset; mapping it to Integer.MAX_VALUE makes unranked competitions come after
     * ranked ones in an ascending sort, e.g. ranks 0 and 3 read as MAX_VALUE and 3.
     */
    public int getCompetitionRank() {
        return competitionRank == 0 ? Integer.MAX_VALUE : competitionRank;
    }


    public String getEventStatus() {
        return eventStatus;
    }


    public int getGamesCount() {
        return gamesCount;
    }

    public List<LiveBetMatch> getGroupMatches() {
        return groupMatches;
    }


    public String getHome() {
        return home;
    }


    public long getId() {
        return id;
    }


    public long getImgArenaId() {
        return imgArenaId;
    }

    public LiveBetJackpotResponse getJackpot() {
        return jackpot;
    }


    public LiveBetEvent getLastEvent() {
        return lastEvent;
    }


    public long getLastTimeUpdated() {
        return lastTimeUpdated;
    }


    public String getLiveStreamId() {
        return liveStreamId;
    }


    public String getMatchTime() {
         // Never returns null: a missing match time becomes "", so callers can call string methods
         // on it directly.
         return matchTime != null ? matchTime : "";
    }

    public List<LiveBetGame> getOdds() {
        return odds;
    }

    public int getOddsCount() {
        return oddsCount;
    }


    public String getPlayByPlayId() {
        return playByPlayId;
    }


    public SportOffer getRelatedSportOfferModel() {
        return relatedSportOfferModel;
    }


    public Score getScore() {
        return score;
    }



    public ScoreByPeriod getScoreByPeriod() {
        return scoreByPeriod;
    }

    public int getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public int getSportRank() {
       // Zero counts as unset and falls back to the sport id, e.g. sportRank 0 with sportId 5
       // gives 5, while sportRank 2 gives 2.
       return sportRank == 0 ? sportId : sportRank;
    }


    public MozzartDateObject getStartTime() {
        return startTime;
    }


    public Statistics[] getStatistics() {
        return statistics;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean getTopMinute() {
        return topMinute;
    }


    public String getVisitor() {
        return visitor;
    }


    public boolean hasLiveStream() {
        // True when any of four stream sources is present: a non-empty liveStreamId or
        // betradarStreamId, a positive imgArenaId, or a streamId that is merely non-null, so an
        // empty streamId still counts.
        return (liveStreamId != null && liveStreamId.length() > 0)|| (betradarStreamId != null && betradarStreamId.length() > 0) || (imgArenaId > 0) || streamId != null;
    }


    public boolean hasPbP() {
        // A play-by-play id counts only when it is non-null and non-empty.
        return playByPlayId != null && playByPlayId.length() > 0;
    }

    /**
     * Starts from (int) id, which keeps only the low 32 bits of the id, then folds in each field
     * with the usual multiply-by-31 step, using 0 for null references and 1 or 0 for sorted.
     */
    @Override
    public int hashCode() {
        int result = (int) id * 31 + (startTime != null ? startTime.hashCode() : 0);
        result = result * 31 + (matchTime != null ? matchTime.hashCode() : 0);
        result = result * 31 + (betStatus != null ? betStatus.hashCode() : 0);
        result = result * 31 + sportId;
        result = result * 31 + (sportName != null ? sportName.hashCode() : 0);
        result = result * 31 + (competitionName != null ? competitionName.hashCode() : 0);
        result = result * 31 + (score != null ? score.hashCode() : 0);
        result = result * 31 + (scoreByPeriod != null ? scoreByPeriod.hashCode() : 0);
        result = result * 31 + (home != null ? home.hashCode() : 0);
        result = result * 31 + (visitor != null ? visitor.hashCode() : 0);
        result = result * 31 + (odds != null ? odds.hashCode() : 0);
        result = result * 31 + (playByPlayId != null ? playByPlayId.hashCode() : 0);
        result = result * 31 + (liveStreamId != null ? liveStreamId.hashCode() : 0);
        result = result * 31 + (lastEvent != null ? lastEvent.hashCode() : 0);
        result = result * 31 + (sorted ? 1 : 0);
        // Folds the long by XOR-ing its high and low halves before truncating, so both halves
        // affect the hash.
        result = result * 31 + (int) (lastTimeUpdated ^ (lastTimeUpdated >>> 32));
        return result;
    }


    public boolean isBetStop() {
        // True for a status of exactly "STOPPED" (case-sensitive), or when there are no odds at
        // all, e.g. any other status with an empty odds list still counts as stopped.
        return "STOPPED".equals(getBetStatus()) || getOdds() == null || getOdds().isEmpty();
    }


    public boolean isFavourite() {
        return this.favourite;
    }


    public boolean isFinished() {
        return (this.finished);
    }


    /**
     * Returns a boxed Boolean that is never null; with a last update 90,000 ms ago it gives true,
     * at exactly 120,000 ms it gives false because the comparison is strict, and a zero timestamp
     * always gives true.
     */
    public Boolean isMatchUpdatedFrequentlyEnough() {
        long now = System.currentTimeMillis();
        long diff = now - getLastTimeUpdated();
        return getLastTimeUpdated() == 0 || diff < TWO_MINUTES;
    }

    public boolean isSorted() {
        return this.sorted;
    }

    public boolean isTopMinute() {
        return topMinute;
    }

    public void setBetStatus(String betStatus) {
        this.betStatus = betStatus;
    }

    public void setBetradarStreamId(String betradarStreamId) {
        this.betradarStreamId = betradarStreamId;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setCompetitionRank(int competitionRank) {
        this.competitionRank = competitionRank;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }


    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }


    public void setFinished(boolean finished) {
        this.finished = finished;
    }


    public void setGamesCount(int gamesCount) {
        this.gamesCount = gamesCount;
    }

    public void setGroupMatches(List<LiveBetMatch> groupMatches) {
        this.groupMatches = groupMatches;
    }


    public void setHome(String home) {
        this.home = home;
    }


    public void setId(long id) {
        this.id = id;
    }


    public void setImgArenaId(long imgArenaId) {
        this.imgArenaId = imgArenaId;
    }

    public void setJackpot(LiveBetJackpotResponse jackpot) {
        this.jackpot = jackpot;
    }


    public void setLastEvent(LiveBetEvent lastEvent) {
        this.lastEvent = lastEvent;
    }


    /**
     * Unlike the other setters, returns this so the call can be chained.
     */
    public LiveBetMatch setLastTimeUpdated(long lastTimeUpdated) {
        this.lastTimeUpdated = lastTimeUpdated;
        return this;
    }


    public void setLiveStreamId(String liveStreamId) {
        this.liveStreamId = liveStreamId;
    }


    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setOdds(List<LiveBetGame> odds) {
        this.odds = odds;
    }

    public void setOddsCount(int oddsCount) {
        this.oddsCount = oddsCount;
    }


    public void setPlayByPlayId(String playByPlayId) {
        this.playByPlayId = playByPlayId;
    }


    public void setRelatedSportOfferModel(SportOffer relatedSportOfferModel) {
        this.relatedSportOfferModel = relatedSportOfferModel;
    }


    public void setScore(Score score) {
        this.score = score;
    }



    public void setScoreByPeriod(ScoreByPeriod scoreByPeriod) {
        this.scoreByPeriod = scoreByPeriod;
    }

    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setSportRank(int sportRank) {
        this.sportRank = sportRank;
    }


    public void setStartTime(MozzartDateObject startTime) {
        this.startTime = startTime;
    }


    public void setStatistics(Statistics[] statistics) {
        this.statistics = statistics;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTopMinute(boolean topMinute) {
        this.topMinute = topMinute;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    /**
     * Prints the same seventeen fields that equals and hashCode use, quoting the string ones.
     */
    @Override
    public String toString() {
        return "LiveBetMatch{" +
                "id=" + id +
                ", startTime=" + startTime +
                ", matchTime='" + matchTime + '\'' +
                ", betStatus='" + betStatus + '\'' +
                ", sportId=" + sportId +
                ", sportName='" + sportName + '\'' +
                ", competitionName='" + competitionName + '\'' +
                ", score=" + score +
                ", scoreByPeriod=" + scoreByPeriod +
                ", home='" + home + '\'' +
                ", visitor='" + visitor + '\'' +
                ", odds=" + odds +
                ", playByPlayId='" + playByPlayId + '\'' +
                ", liveStreamId='" + liveStreamId + '\'' +
                ", lastEvent=" + lastEvent +
                ", sorted=" + sorted +
                ", lastTimeUpdated=" + lastTimeUpdated +
                '}';
    }
}
