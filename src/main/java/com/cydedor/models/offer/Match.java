package com.cydedor.models.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.ShareRow;
import com.cydedor.dto.TelebetMatch;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.models.adapters.MozzartDateObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A match as a ticket row ({@link com.cydedor.models.tickets.MatchRow}) keeps it: teams, start
 * time, competition, sport and the ids and groups the ticket rules look at. Built from a sport
 * offer item, a predefined (jackpot) match or a shared ticket row, or filled by Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Match implements Serializable {
    private int id;
    private int matchNumber;
    private String home;
    private String visitor;
    private String competition;
    private String competitionShort;
    private long competitionId;
    private long sportId;
    private String sportName;
    private MozzartDateObject startTime;
    private int status;
    private String result;
    private long specialType;
    private int bonusGroupId;
    private boolean favourite;
    private int gamesCount;
    private int subgameCount;
    private List<Game> games = new ArrayList<>();
    /** The competition's place in the offer (lower first); null when it has none. */
    private Integer competitionPriority;

    public Match() {
    }

    /** A match known only by its id (the rest is loaded for it). */
    public Match(int id) {
        this.id = id;
    }

    /**
     * Takes the ids, teams, competition, sport and start time of a sport offer match; a null offer
     * leaves an empty match.
     */
    public Match(SportOffer sportOffer) {
        if (sportOffer == null) {
            return;
        }
        this.id = (int) sportOffer.getId();
        this.matchNumber = sportOffer.getMatchNumber();
        this.home = sportOffer.getHome() != null ? sportOffer.getHome().getName() : null;
        this.visitor = sportOffer.getVisitor() != null ? sportOffer.getVisitor().getName() : null;
        if (sportOffer.getCompetition() != null) {
            this.competition = sportOffer.getCompetition().getName();
            this.competitionShort = sportOffer.getCompetition().getShortName();
            this.competitionId = sportOffer.getCompetition().getId();
        }
        if (sportOffer.getSport() != null) {
            this.sportId = sportOffer.getSport().getId();
            this.sportName = sportOffer.getSport().getName();
        }
        this.startTime = sportOffer.getStartTime();
    }

    /**
     * A match of a predefined ticket: its id, number, teams, competition name and time.
     */
    public Match(PredefinedMatch predefinedMatch) {
        this.id = (int) predefinedMatch.getId();
        this.matchNumber = predefinedMatch.getMatchNumber();
        this.home = predefinedMatch.getHome();
        this.visitor = predefinedMatch.getVisitor();
        this.competition = predefinedMatch.getCompetition() != null ? predefinedMatch.getCompetition().getName() : null;
        this.startTime = predefinedMatch.getTime();
    }

    /**
     * The match of a shared ticket row, from its telebet match (start time in epoch milliseconds).
     */
    public Match(ShareRow shareRow) {
        TelebetMatch telebetMatch = shareRow.getTelebetMatch();
        this.id = (int) telebetMatch.getId();
        this.matchNumber = telebetMatch.getMatchNumber();
        this.home = telebetMatch.getHomeTeam() != null ? telebetMatch.getHomeTeam().getName() : null;
        this.visitor = telebetMatch.getVisitorTeam() != null ? telebetMatch.getVisitorTeam().getName() : null;
        this.competition = telebetMatch.getCompetition() != null ? telebetMatch.getCompetition().getName() : null;
        this.sportId = telebetMatch.getSportId();
        this.specialType = telebetMatch.getSpecialType();
        this.startTime = new MozzartDateObject(new Date(telebetMatch.getStartTime()));
    }

    public Integer getCompetitionPriority() {
        return competitionPriority;
    }

    public void setCompetitionPriority(Integer competitionPriority) {
        this.competitionPriority = competitionPriority;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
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

    public String getCompetition() {
        return competition;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public String getCompetitionShort() {
        return competitionShort;
    }

    public void setCompetitionShort(String competitionShort) {
        this.competitionShort = competitionShort;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public MozzartDateObject getStartTime() {
        return startTime;
    }

    public void setStartTime(MozzartDateObject startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public long getSpecialType() {
        return specialType;
    }

    public void setSpecialType(long specialType) {
        this.specialType = specialType;
    }

    public int getBonusGroupId() {
        return bonusGroupId;
    }

    public void setBonusGroupId(int bonusGroupId) {
        this.bonusGroupId = bonusGroupId;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public int getGamesCount() {
        return gamesCount;
    }

    public void setGamesCount(int gamesCount) {
        this.gamesCount = gamesCount;
    }

    public int getSubgameCount() {
        return subgameCount;
    }

    public void setSubgameCount(int subgameCount) {
        this.subgameCount = subgameCount;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    @Override
    public String toString() {
        return "Match{id=" + id + ", matchNumber=" + matchNumber + ", home='" + home + '\'' + ", visitor='" + visitor
                + '\'' + ", sportId=" + sportId + '}';
    }
}
