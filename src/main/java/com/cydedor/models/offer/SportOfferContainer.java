/*
 * Holds one offer payload as three lists: sports as OfferGroupation entries, competitions and
 * matches. Jackson fills them through the no-argument constructor and setters and skips unknown
 * JSON properties. The lists are stored and returned as the same references, and equality and
 * hashing compare all three element by element.
 */
package com.cydedor.models.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportOfferContainer {
    private List<OfferGroupation> sports;
    private List<Competition> competitions;
    private List<Match> matches;

    public SportOfferContainer() {
    }

    public List<Competition> getCompetitions() {
        return competitions;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public List<OfferGroupation> getSports() {
        return sports;
    }

    public void setCompetitions(List<Competition> competitions) {
        this.competitions = competitions;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public void setSports(List<OfferGroupation> sports) {
        this.sports = sports;
    }

    @Override
    public String toString() {
        return "SportOfferContainer{" +
                "sports=" + sports +
                ", competitions=" + competitions +
                ", matches=" + matches +
                '}';
    }

    /**
     * A null list equals only another null list, and order within each list matters because
     * List.equals is used.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SportOfferContainer that = (SportOfferContainer) o;

        if (sports != null ? !sports.equals(that.sports) : that.sports != null) return false;
        if (competitions != null ? !competitions.equals(that.competitions) : that.competitions != null) return false;
        return matches != null ? matches.equals(that.matches) : that.matches == null;
    }

    /**
     * A null list contributes 0 while an empty list contributes 1, which is List.hashCode for no
     * elements, so an absent list and an empty one hash and compare differently.
     */
    @Override
    public int hashCode() {
        int result = sports != null ? sports.hashCode() : 0;
        result = 31 * result + (competitions != null ? competitions.hashCode() : 0);
        result = 31 * result + (matches != null ? matches.hashCode() : 0);
        return result;
    }
}
