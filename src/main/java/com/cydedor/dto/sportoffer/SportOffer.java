package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.models.offer.OfferType;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the sport offer: a match, or a sport, competition or special-offer section with
 * its match count and the filter (or next step path) that loads its content. Matches carry their
 * teams, start time, status, score (result, match time), stream info and odds, flat and grouped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SportOffer {
    /**
     * Primitive numeric fields read as 0 when the JSON omits them; 0 cannot be told apart from a
     * real zero.
     */
    private long id;
    private String name;
    /**
     * Long here, while Sport and Competition keep rank as int.
     */
    private long rank;
    /**
     * Match count of a section item; it reads 0 when the JSON omits it, such as on a plain match.
     */
    private int matchCount;
    /**
     * Section items load their content by this path or by the filter; either may be null.
     */
    private String nextStepPath;
    private SportOfferFilter filter;
    private Sport sport;
    private Competition competition;
    /**
     * Null when the JSON has no status.
     */
    private MatchStatus status;
    private Team home;
    private Team visitor;
    /**
     * Null when the JSON has no start time.
     */
    private MozzartDateObject startTime;
    private int matchNumber;
    private int minNumberOfEvents;
    private long listTypeId;
    private long matchTypeId;
    private long specialMatchGroupId;
    private String specialMatchGroupName;
    private long totalOddsCount;
    private String betStatus;
    private String pageOfferType;
    /**
     * Pre-match or live; the sport backend sets it from the filter the offer was loaded with.
     */
    private OfferType offerType;
    private boolean topOddMatch;
    private Result result;
    private MatchTime matchTime;
    private StreamInfo streamInfo;
    /**
     * No default, so this is null when the JSON omits it, unlike odds and oddsGroup.
     */
    private List<String> topMinutes;
    /**
     * Starts empty, so it is not null when the JSON omits odds. An explicit JSON null still
     * replaces it through the setter.
     */
    private List<Odd> odds = new ArrayList<>();
    /**
     * Starts empty for the same reason as odds.
     */
    private List<OddsGroup> oddsGroup = new ArrayList<>();

    /**
     * Needed for Jackson. Declaring the copy constructor removes the implicit no-argument one, and
     * binding would fail without it.
     */
    public SportOffer() {
    }

    /**
     * Copies every field; the filter, nested objects and lists are shared with the original.
     */
    public SportOffer(SportOffer sportOffer) {
        // Shallow copy. Mutable fields are shared with the original, not cloned.
        this.id = sportOffer.id;
        this.name = sportOffer.name;
        this.rank = sportOffer.rank;
        this.matchCount = sportOffer.matchCount;
        this.nextStepPath = sportOffer.nextStepPath;
        this.filter = sportOffer.filter;
        this.sport = sportOffer.sport;
        this.competition = sportOffer.competition;
        this.status = sportOffer.status;
        this.home = sportOffer.home;
        this.visitor = sportOffer.visitor;
        this.startTime = sportOffer.startTime;
        this.matchNumber = sportOffer.matchNumber;
        this.minNumberOfEvents = sportOffer.minNumberOfEvents;
        this.listTypeId = sportOffer.listTypeId;
        this.matchTypeId = sportOffer.matchTypeId;
        this.specialMatchGroupId = sportOffer.specialMatchGroupId;
        this.specialMatchGroupName = sportOffer.specialMatchGroupName;
        this.totalOddsCount = sportOffer.totalOddsCount;
        this.betStatus = sportOffer.betStatus;
        this.pageOfferType = sportOffer.pageOfferType;
        this.offerType = sportOffer.offerType;
        this.topOddMatch = sportOffer.topOddMatch;
        this.result = sportOffer.result;
        this.matchTime = sportOffer.matchTime;
        this.streamInfo = sportOffer.streamInfo;
        this.topMinutes = sportOffer.topMinutes;
        // Same list instance, so adding or removing odds on the copy also changes the original's
        // odds.
        this.odds = sportOffer.odds;
        // Shared like odds; sort or filter a new list instead of this one if the original must
        // stay untouched.
        this.oddsGroup = sportOffer.oddsGroup;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public String getNextStepPath() {
        return nextStepPath;
    }

    public void setNextStepPath(String nextStepPath) {
        this.nextStepPath = nextStepPath;
    }

    public SportOfferFilter getFilter() {
        return filter;
    }

    public void setFilter(SportOfferFilter filter) {
        this.filter = filter;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public Competition getCompetition() {
        return competition;
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    public Team getHome() {
        return home;
    }

    public void setHome(Team home) {
        this.home = home;
    }

    public Team getVisitor() {
        return visitor;
    }

    public void setVisitor(Team visitor) {
        this.visitor = visitor;
    }

    public MozzartDateObject getStartTime() {
        return startTime;
    }

    public void setStartTime(MozzartDateObject startTime) {
        this.startTime = startTime;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public int getMinNumberOfEvents() {
        return minNumberOfEvents;
    }

    public void setMinNumberOfEvents(int minNumberOfEvents) {
        this.minNumberOfEvents = minNumberOfEvents;
    }

    public long getListTypeId() {
        return listTypeId;
    }

    public void setListTypeId(long listTypeId) {
        this.listTypeId = listTypeId;
    }

    public long getMatchTypeId() {
        return matchTypeId;
    }

    public void setMatchTypeId(long matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public long getSpecialMatchGroupId() {
        return specialMatchGroupId;
    }

    public void setSpecialMatchGroupId(long specialMatchGroupId) {
        this.specialMatchGroupId = specialMatchGroupId;
    }

    public String getSpecialMatchGroupName() {
        return specialMatchGroupName;
    }

    public void setSpecialMatchGroupName(String specialMatchGroupName) {
        this.specialMatchGroupName = specialMatchGroupName;
    }

    public long getTotalOddsCount() {
        return totalOddsCount;
    }

    public void setTotalOddsCount(long totalOddsCount) {
        this.totalOddsCount = totalOddsCount;
    }

    public String getBetStatus() {
        return betStatus;
    }

    public void setBetStatus(String betStatus) {
        this.betStatus = betStatus;
    }

    public String getPageOfferType() {
        return pageOfferType;
    }

    public void setPageOfferType(String pageOfferType) {
        this.pageOfferType = pageOfferType;
    }

    public OfferType getOfferType() {
        return offerType;
    }

    public void setOfferType(OfferType offerType) {
        this.offerType = offerType;
    }

    public boolean isTopOddMatch() {
        return topOddMatch;
    }

    public void setTopOddMatch(boolean topOddMatch) {
        this.topOddMatch = topOddMatch;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public MatchTime getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(MatchTime matchTime) {
        this.matchTime = matchTime;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public void setStreamInfo(StreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }

    public List<String> getTopMinutes() {
        return topMinutes;
    }

    public void setTopMinutes(List<String> topMinutes) {
        this.topMinutes = topMinutes;
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    public List<OddsGroup> getOddsGroup() {
        return oddsGroup;
    }

    public void setOddsGroup(List<OddsGroup> oddsGroup) {
        this.oddsGroup = oddsGroup;
    }
}
