package com.cydedor.backend.domain.live;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A match of the live offer: teams, score, minute, stream ids and odds. Two objects of one match are equal.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveMatch implements Serializable {
    private Long id;
    private Long betradarMatchId;
    private Long telebetMatchId;
    private Integer sportId;
    private String home;
    private String visitor;
    private Long time;
    private Integer minute;
    private String result;
    private String resultParts;
    private String resultGame;
    private Integer server;
    private Long liveStreamId;
    private String playByPlayId;
    /**
     * Starts as an empty list, so a payload without odds still gives a non-null list. An explicit
     * null in the JSON or setOdds(null) replaces it with null.
     */
    private List<Odd> odds = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBetradarMatchId() {
        return betradarMatchId;
    }

    public void setBetradarMatchId(Long betradarMatchId) {
        this.betradarMatchId = betradarMatchId;
    }

    public Long getTelebetMatchId() {
        return telebetMatchId;
    }

    public void setTelebetMatchId(Long telebetMatchId) {
        this.telebetMatchId = telebetMatchId;
    }

    public Integer getSportId() {
        return sportId;
    }

    public void setSportId(Integer sportId) {
        this.sportId = sportId;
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

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultParts() {
        return resultParts;
    }

    public void setResultParts(String resultParts) {
        this.resultParts = resultParts;
    }

    public String getResultGame() {
        return resultGame;
    }

    public void setResultGame(String resultGame) {
        this.resultGame = resultGame;
    }

    public Integer getServer() {
        return server;
    }

    public void setServer(Integer server) {
        this.server = server;
    }

    public Long getLiveStreamId() {
        return liveStreamId;
    }

    public void setLiveStreamId(Long liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    public String getPlayByPlayId() {
        return playByPlayId;
    }

    public void setPlayByPlayId(String playByPlayId) {
        this.playByPlayId = playByPlayId;
    }

    public List<Odd> getOdds() {
        // Returns the stored list itself, not a copy. Changing it changes this match.
        return odds;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a NextMatch never equals a LiveMatch with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        LiveMatch that = (LiveMatch) o;
        // Only id counts. Two snapshots of one match with different score, minute or odds are
        // equal, so a set keeps whichever was added first. All objects with a null id equal each
        // other.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null id. It must hash id alone to stay in step with equals.
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "LiveMatch{"
                + "id=" + id
                + ", betradarMatchId=" + betradarMatchId
                + ", telebetMatchId=" + telebetMatchId
                + ", sportId=" + sportId
                + ", home=" + home
                + ", visitor=" + visitor
                + ", time=" + time
                + ", minute=" + minute
                + ", result=" + result
                + ", resultParts=" + resultParts
                + ", resultGame=" + resultGame
                + ", server=" + server
                + ", liveStreamId=" + liveStreamId
                + ", playByPlayId=" + playByPlayId
                + ", odds=" + odds
                + "}";
    }
}
