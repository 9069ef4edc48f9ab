/*
 * Describes one table from a JSON response, with its display name, numeric id, type, order and
 * list of games, and skips unknown properties on read. Equality, hashing and the text form use
 * only tableId and tableDisplayName, so the games, order and tableType never affect them. Fields
 * missing from the input keep their defaults: null for the strings and list, 0 for order and
 * tableId.
 */
package com.cydedor.dto.live_casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NetentDataResponse {
    private List<LiveCasinoGameDTO> games;
    private int order;
    private String tableDisplayName;
    private long tableId;
    private String tableType;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public List<LiveCasinoGameDTO> getGames() {
        return games;
    }

    public void setGames(List<LiveCasinoGameDTO> games) {
        this.games = games;
    }


    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public String getTableDisplayName() {
        return tableDisplayName;
    }

    public void setTableDisplayName(String tableDisplayName) {
        this.tableDisplayName = tableDisplayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetentDataResponse that = (NetentDataResponse) o;

        // Two responses for the same table id and name count as equal even when their games lists
        // or order differ, so adding both to a hash set keeps only the first.
        if (tableId != that.tableId) return false;
        return tableDisplayName != null ? tableDisplayName.equals(that.tableDisplayName) : that.tableDisplayName == null;
    }

    @Override
    public int hashCode() {
        // Uses the same long folding as the game DTO and hashes only the two fields equals
        // compares, so equal objects always get equal hash codes.
        int result = (int) (tableId ^ (tableId >>> 32));
        result = 31 * result + (tableDisplayName != null ? tableDisplayName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NetentDataResponse{" +
                "tableId=" + tableId +
                ", tableDisplayName='" + tableDisplayName + '\'' +
                '}';
    }
}
