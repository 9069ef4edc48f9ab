/*
 * Represents one match in the sport offer: teams, competition, sport, start and change times,
 * status and its list of odds. equals and hashCode both use only id, so two Match objects with the
 * same id collapse in hash-based collections whatever their teams or odds. A Match comes either
 * from Jackson, through the no-argument constructor and setters, or from a SportOffer through the
 * copying constructor. The copying constructor leaves status, changeTime, filter and listTypeId
 * unset.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Match {

    private MatchStatus status;
    private Team home;
    private Team visitor;
    /**
     * Starts empty, so a match deserialized without odds still yields a non-null list.
     */
    private List<Odd> odds = new ArrayList<>();
    private Competition competition;
    private MozzartDateObject startTime;
    private MozzartDateObject changeTime;
    private int matchNumber;
    private Sport sport;
    private long id;
    private SportOfferFilter filter;
    private int specialGroupId;
    private String specialGroupName;
    private long listTypeId;

    /**
     * Needed because declaring the SportOffer constructor removes the implicit default one, and
     * Jackson needs a no-argument constructor to build the object before calling setters.
     */
    public Match() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Match, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        return (id == match.id);

    }

    public MozzartDateObject getChangeTime() {
        return changeTime;
    }

    public Competition getCompetition() {
        return competition;
    }

    public SportOfferFilter getFilter() {
        return filter;
    }

    public Team getHome() {
        return home;
    }

    public long getId() {
        return id;
    }

    public long getListTypeId() {
        return listTypeId;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public int getSpecialGroupId() {
        return specialGroupId;
    }

    public String getSpecialGroupName() {
        return specialGroupName;
    }

    public Sport getSport() {
        return sport;
    }

    public MozzartDateObject getStartTime() {
        return startTime;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public Team getVisitor() {
        return visitor;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same
        // formula as Long.hashCode, so equal ids give equal hashes as equals requires; id 5 hashes
        // to 5.
        return (int) (id ^ (id >>> 32));
    }

    public void setChangeTime(MozzartDateObject changeTime) {
        this.changeTime = changeTime;
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public void setFilter(SportOfferFilter filter) {
        this.filter = filter;
    }

    public void setHome(Team home) {
        this.home = home;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setListTypeId(long listTypeId) {
        this.listTypeId = listTypeId;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    public void setSpecialGroupId(int specialGroupId) {
        this.specialGroupId = specialGroupId;
    }

    public void setSpecialGroupName(String specialGroupName) {
        this.specialGroupName = specialGroupName;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public void setStartTime(MozzartDateObject startTime) {
        this.startTime = startTime;
    }

    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    public void setVisitor(Team visitor) {
        this.visitor = visitor;
    }

    //constructor for sportOffer to match

    public Match(SportOffer sportOffer) {
        this.id = sportOffer.getId();
        this.home = sportOffer.getHome();
        this.visitor = sportOffer.getVisitor();
        this.competition = sportOffer.getCompetition();
        this.startTime = sportOffer.getStartTime();
        this.matchNumber = sportOffer.getMatchNumber();
        this.sport = sportOffer.getSport();
        this.odds = sportOffer.getOdds();
        // The cast narrows the source value to int; a long beyond the int range would keep only
        // its low 32 bits.
        this.specialGroupId = (int) sportOffer.getSpecialMatchGroupId();
        this.specialGroupName = sportOffer.getSpecialMatchGroupName();
    }
}
