package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The platform parameters of a casino game (its id and table on the platform).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoGameParameters implements Serializable {
    /**
     * Strings stay null when absent, and NON_NULL leaves them out of written JSON.
     */
    private String id;
    private String gameId;
    private String tableId;
    private String platform;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CasinoGameParameters that = (CasinoGameParameters) o;
        // All four fields take part, so parameters differing only in tableId are different; nulls
        // equal nulls.
        return Objects.equals(id, that.id) && Objects.equals(gameId, that.gameId) && Objects.equals(tableId, that.tableId) && Objects.equals(platform, that.platform);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, keeping the two consistent.
        return Objects.hash(id, gameId, tableId, platform);
    }

    @Override
    public String toString() {
        return "CasinoGameParameters{"
                + "id=" + id
                + ", gameId=" + gameId
                + ", tableId=" + tableId
                + ", platform=" + platform
                + "}";
    }
}
