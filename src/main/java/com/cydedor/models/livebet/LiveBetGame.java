/*
 * Models one live-betting game bound from JSON, with unknown keys ignored. It holds ids, names,
 * rank, a priority flag, special values and a list of sub-game containers under odds.
 * getSuperGameId gives a grouping id that falls back to the game's own id. equals and hashCode
 * cover every field except superGameId, so two games that differ only there are equal.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetGame {
    private int gameId;
    private String name;
    private List<LiveBetSubGameContainer> odds;
    private boolean priority;
    private int rank;
    private String shortName;
    private String specialValue;
    private String specialOddValue;
    /**
     * Zero, the default when the JSON gives no value, means unset; the getter then substitutes
     * gameId.
     */
    private long superGameId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveBetGame liveBetGame = (LiveBetGame) o;

        if (gameId != liveBetGame.gameId) {
            return false;
        }
        if (priority != liveBetGame.priority) {
            return false;
        }
        if (rank != liveBetGame.rank) {
            return false;
        }
        if (name != null ? !name.equals(liveBetGame.name) : liveBetGame.name != null) {
            return false;
        }
        // The odds lists are compared with List.equals. Order matters, each container is compared
        // through its own equals, and two null lists match.
        if (odds != null ? !odds.equals(liveBetGame.odds) : liveBetGame.odds != null) {
            return false;
        }
        if (shortName != null ? !shortName.equals(liveBetGame.shortName) : liveBetGame.shortName != null) {
            return false;
        }
        if (specialValue != null ? !specialValue.equals(liveBetGame.specialValue) : liveBetGame.specialValue != null) {
            return false;
        }
        return specialOddValue != null ? specialOddValue.equals(liveBetGame.specialOddValue) : liveBetGame.specialOddValue == null;

    }

    public int getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public List<LiveBetSubGameContainer> getOdds() {
        return odds;
    }

    public int getRank() {
        return rank;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public String getSpecialValue() {
        return specialValue;
    }

    public long getSuperGameId() {
        // Fallback example: superGameId 0 with gameId 42 returns 42; superGameId 7 returns 7
        // whatever gameId is. Because the getter hides zero, serialization through this getter
        // yields 0 only when gameId is also 0.
        if(superGameId == 0) {
            return getGameId();
        }
        return superGameId;
    }

    @Override
    public int hashCode() {
        // Starts from gameId and folds in every field that equals checks, in the same order, so
        // equal games always hash alike. superGameId is left out here, as it is in equals.
        int result = gameId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (odds != null ? odds.hashCode() : 0);
        result = 31 * result + (priority ? 1 : 0);
        result = 31 * result + rank;
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        result = 31 * result + (specialValue != null ? specialValue.hashCode() : 0);
        result = 31 * result + (specialOddValue != null ? specialOddValue.hashCode() : 0);
        return result;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdds(List<LiveBetSubGameContainer> odds) {
        this.odds = odds;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public void setSpecialValue(String specialValue) {
        this.specialValue = specialValue;
    }

    /**
     * Accepts any long. A zero stored here is turned back into gameId by the getter.
     */
    public void setSuperGameId(long superGameId) {
        this.superGameId = superGameId;
    }

    @Override
    public String toString() {
        // The text output leaves out specialOddValue and superGameId.
        return "LiveBetGame{" +
                "gameId=" + gameId +
                ", name='" + name + '\'' +
                ", odds=" + odds +
                ", priority=" + priority +
                ", rank=" + rank +
                ", shortName='" + shortName + '\'' +
                ", specialValue='" + specialValue + '\'' +
                '}';
    }
}
