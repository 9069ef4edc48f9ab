/*
 * Holds one status row for a draw, read from JSON with unknown properties skipped, whose identity
 * is its id alone. Both equals and hashCode look only at id, so two rows with the same id but a
 * different draw, odd value or status count as the same entry in a set or map. The two
 * JSON-ignored helpers turn the free-text winstatus into win and lose flags; a null status, or one
 * matching neither spelling pair, makes both false.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.lucky.Lucky6Subgame;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WinStatus {

    private String bonusType;
    private long drawId;
    private long id;
    private long oddValue;
    private Lucky6Subgame subgame;
    private String winstatus;


    public WinStatus() {
    }

    /**
     * Sets only the id; since nothing else takes part in equality, an instance built this way
     * equals any fully filled row with the same id.
     */
    public WinStatus(long id) {
        this.id = id;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WinStatus winStatus = (WinStatus) o;
        return id == winStatus.id;
    }

    public String getBonusType() {
        return bonusType;
    }

    public long getDrawId() {
        return drawId;
    }

    public long getId() {
        return id;
    }

    public long getOddValue() {
        return oddValue;
    }

    public Lucky6Subgame getSubgame() {
        return subgame;
    }

    public String getWinstatus() {
        return winstatus;
    }

    @Override
    public int hashCode() {

        // Objects.hash puts the boxed id in a one-element array, so id 5 gives 31 * 1 + 5 = 36; it
        // must keep using only id to stay consistent with equals.
        return Objects.hash(id);
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setDrawId(long drawId) {
        this.drawId = drawId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOddValue(long oddValue) {
        this.oddValue = oddValue;
    }

    public void setSubgame(Lucky6Subgame subgame) {
        this.subgame = subgame;
    }

    public void setWinstatus(String winstatus) {
        this.winstatus = winstatus;
    }

    /** Whether the row won (the v1 Lucky 6 ticket rows colour it). */
    @JsonIgnore
    public boolean isWinningStatus() {
        // Calling equals on the literal makes a null winstatus return false instead of throwing.
        return "WINNER".equals(winstatus) || "WIN".equals(winstatus);
    }

    /** Whether the row lost; both spellings the statuses use count. */
    @JsonIgnore
    public boolean isLooserStatus() {
        return "LOOSER".equals(winstatus) || "LOSER".equals(winstatus);
    }
}
