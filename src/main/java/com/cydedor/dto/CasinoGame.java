package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A casino game of the lobby: its platform, names, pictures, bets and types.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoGame implements Serializable {
    /**
     * Primitive, so unlike the boxed fields it is always written, as 0 when unset; NON_NULL drops
     * only nulls.
     */
    private int numberOfLines;
    private String gameId;
    private String platformCode;
    private String gameName;
    private String smallImageUrl;
    private String largeImageUrl;
    private String minBet;
    private String maxBet;
    /**
     * The Integer and Boolean fields stay null when absent and are then left out of written JSON.
     */
    private Integer displayPriority;
    private Boolean isJackpot;
    private Boolean isNew;
    /**
     * Starts empty, so an empty list rather than null is written when no types come in.
     */
    private List<Types> types = new ArrayList<>();

    public int getNumberOfLines() {
        return numberOfLines;
    }

    public void setNumberOfLines(int numberOfLines) {
        this.numberOfLines = numberOfLines;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public String getMinBet() {
        return minBet;
    }

    public void setMinBet(String minBet) {
        this.minBet = minBet;
    }

    public String getMaxBet() {
        return maxBet;
    }

    public void setMaxBet(String maxBet) {
        this.maxBet = maxBet;
    }

    public Integer getDisplayPriority() {
        return displayPriority;
    }

    public void setDisplayPriority(Integer displayPriority) {
        this.displayPriority = displayPriority;
    }

    public Boolean getIsJackpot() {
        return isJackpot;
    }

    public void setIsJackpot(Boolean isJackpot) {
        this.isJackpot = isJackpot;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public List<Types> getTypes() {
        return types;
    }

    public void setTypes(List<Types> types) {
        this.types = types;
    }

    /** A type (category) of a casino game. */
    public static class Types implements java.io.Serializable {
        private String typeId;
        private String name;
        /** The type's place among the lobby's categories; -1, -2 and -3 mark the special ones. */
        private int order;

        public String getTypeId() { return typeId; }
        public void setTypeId(String typeId) { this.typeId = typeId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getOrder() { return order; }
        public void setOrder(int order) { this.order = order; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // Only typeId decides equality, so types with the same id but other names or orders
            // count as one in a set.
            return Objects.equals(typeId, ((Types) o).typeId);
        }

        @Override
        public int hashCode() {
            // Hashes typeId alone to stay consistent with equals.
            return Objects.hashCode(typeId);
        }
    }

    /** Whether the game's name contains the query, ignoring case. */
    public boolean contains(String query) {
        // Null on either side gives false; an empty query matches every named game. toLowerCase
        // uses the default locale.
        return gameName != null && query != null && gameName.toLowerCase().contains(query.toLowerCase());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CasinoGame that = (CasinoGame) o;
        // A game is gameId and platformCode together; the same gameId on two platforms is two
        // games.
        return Objects.equals(gameId, that.gameId) && Objects.equals(platformCode, that.platformCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gameId, platformCode);
    }

    @Override
    public String toString() {
        // Types has no toString of its own, so each type prints as its class name and hash.
        return "CasinoGame{"
                + "numberOfLines=" + numberOfLines
                + ", gameId=" + gameId
                + ", platformCode=" + platformCode
                + ", gameName=" + gameName
                + ", smallImageUrl=" + smallImageUrl
                + ", largeImageUrl=" + largeImageUrl
                + ", minBet=" + minBet
                + ", maxBet=" + maxBet
                + ", displayPriority=" + displayPriority
                + ", isJackpot=" + isJackpot
                + ", isNew=" + isNew
                + ", types=" + types
                + "}";
    }
}
