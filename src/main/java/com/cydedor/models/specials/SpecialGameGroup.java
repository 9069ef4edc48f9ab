/*
 * Holds one group of special games: its identity, its texts, the allowed range of event counts and
 * the ids of the matches it covers. equals, hashCode and toString all use the same seven private
 * fields. The public matches list is left out of all three, so filling it in never changes how a
 * group compares, hashes or prints.
 */
package com.cydedor.models.specials;

import com.cydedor.models.offer.Match;

import java.util.Arrays;
import java.util.List;

public class SpecialGameGroup {

    private int id;
    private String name;
    /**
     * Kept under this exact name, because the getter, the setter and toString all use it.
     */
    private String shortMame;
    private String comment;
    private int minNumberOfEvents;
    private int maxNumberOfEvents;
    /**
     * Holds only ids. The resolved Match objects live separately in matches, and nothing here
     * keeps the two in step.
     */
    private int[] matchIds;
    public List<Match> matches;

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * SpecialGameGroup. Two null strings count as equal, and matchIds is compared element by
     * element, so two distinct arrays {1, 2} are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpecialGameGroup that = (SpecialGameGroup) o;

        if (id != that.id) return false;
        if (minNumberOfEvents != that.minNumberOfEvents) return false;
        if (maxNumberOfEvents != that.maxNumberOfEvents) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (shortMame != null ? !shortMame.equals(that.shortMame) : that.shortMame != null) return false;
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) return false;
        return Arrays.equals(matchIds, that.matchIds);
    }

    public String getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }

    public int[] getMatchIds() {
        return matchIds;
    }

    public int getMaxNumberOfEvents() {
        return maxNumberOfEvents;
    }

    public int getMinNumberOfEvents() {
        return minNumberOfEvents;
    }

    public String getName() {
        return name;
    }

    public String getShortMame() {
        return shortMame;
    }

    /**
     * Mixes the same fields that equals checks, so equal groups always hash alike. A null string
     * adds 0, and Arrays.hashCode gives 0 for a null array. With id 5 and every other field zero
     * or null, the result is 5 * 31^6.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (shortMame != null ? shortMame.hashCode() : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + minNumberOfEvents;
        result = 31 * result + maxNumberOfEvents;
        result = 31 * result + Arrays.hashCode(matchIds);
        return result;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatchIds(int[] matchIds) {
        this.matchIds = matchIds;
    }

    public void setMaxNumberOfEvents(int maxNumberOfEvents) {
        this.maxNumberOfEvents = maxNumberOfEvents;
    }

    public void setMinNumberOfEvents(int minNumberOfEvents) {
        this.minNumberOfEvents = minNumberOfEvents;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortMame(String shortMame) {
        this.shortMame = shortMame;
    }

    /**
     * Prints matchIds by content through Arrays.toString and leaves out the matches list.
     */
    @Override
    public String toString() {
        return "SpecialGameGroup{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", shortMame='" + shortMame + '\'' +
                ", comment='" + comment + '\'' +
                ", minNumberOfEvents=" + minNumberOfEvents +
                ", maxNumberOfEvents=" + maxNumberOfEvents +
                ", matchIds=" + Arrays.toString(matchIds) +
                '}';
    }
}
