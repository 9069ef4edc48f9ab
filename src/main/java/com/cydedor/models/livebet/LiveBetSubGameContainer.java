/*
 * A LiveBetGame subtype, read from JSON by Jackson with unknown properties skipped, that groups a
 * list of LiveBetSubGame odd values under its own id, type id and special type. getSuperGameId
 * falls back to the inherited game id when no super game id was set, and toString prints only the
 * inherited name.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetSubGameContainer extends LiveBetGame {
    private long id;
    private long superGameId;
    private String parametarName;
    private String specialType;
    private boolean active;
    private boolean changed;
    private int typeId;
    private List<LiveBetSubGame> oddValues;

    /**
     * Requires the same concrete class and equal inherited state before comparing this class's own
     * fields; parametarName is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Delegates the fields held in LiveBetGame to its equals, so both levels must match.
        if (!super.equals(o))
            return false;

        LiveBetSubGameContainer that = (LiveBetSubGameContainer) o;

        if (id != that.id)
            return false;
        if (superGameId != that.superGameId)
            return false;
        if (active != that.active)
            return false;
        if (changed != that.changed)
            return false;
        if (typeId != that.typeId)
            return false;
        if (oddValues != null ? !oddValues.equals(that.oddValues) : that.oddValues != null)
            return false;
        return specialType != null ? specialType.equals(that.specialType) : that.specialType == null;
    }


    public long getId() {
        return id;
    }


    public List<LiveBetSubGame> getOddValues() {
        return oddValues;
    }

    public String getParametarName() {
        return parametarName;
    }


    public String getSpecialType() {
        return specialType;
    }


    @Override
    public long getSuperGameId() {
        // Zero counts as unset and falls back to the inherited getGameId(), e.g. superGameId 0
        // with game id 77 gives 77; equals and hashCode still use the raw field.
        return superGameId == 0 ? getGameId() : superGameId;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Builds on super.hashCode() times 31, then mixes the same own fields that equals compares,
     * leaving out parametarName as equals does.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // Folds the long id by XOR-ing its high and low halves before truncating to int.
        result = result + (int) (id ^ (id >>> 32));
        result = result * 31 + (int) (superGameId ^ (superGameId >>> 32));
        result = result * 31 + (active ? 1 : 0);
        result = result * 31 + (changed ? 1 : 0);
        result = result * 31 + (oddValues != null ? oddValues.hashCode() : 0);
        result = result * 31 + (specialType != null ? specialType.hashCode() : 0);
        result = result * 31 + typeId;
        return result;
    }


    public boolean isActive() {
        return active;
    }


    public boolean isChanged() {
        return changed;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }


    public void setId(long id) {
        this.id = id;
    }


    public void setOddValues(List<LiveBetSubGame> oddValues) {
        this.oddValues = oddValues;
    }


    public void setParametarName(String parametarName) {
        this.parametarName = parametarName;
    }


    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    @Override
    public void setSuperGameId(long superGameId) {
        this.superGameId = superGameId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Prints only the inherited name, so containers with the same name look alike in logs.
     */
    @Override
    public String toString() {
        return getName();
    }
}
