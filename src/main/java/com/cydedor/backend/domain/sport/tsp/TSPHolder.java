package com.cydedor.backend.domain.sport.tsp;

import com.cydedor.backend.domain.sport.Match;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The special offer (super par): its groups and their matches.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TSPHolder {
    /**
     * Starts empty; an explicit null in JSON still sets null.
     */
    private List<Group> groups = new ArrayList<>();
    /**
     * Kept beside groups; nothing here ties a match to its group. Equality uses Match.equals, so
     * only the matches' ids and match numbers count.
     */
    private List<Match> matches = new ArrayList<>();

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TSPHolder that = (TSPHolder) o;
        return Objects.equals(groups, that.groups) && Objects.equals(matches, that.matches);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groups, matches);
    }

    @Override
    public String toString() {
        return "TSPHolder{"
                + "groups=" + groups
                + ", matches=" + matches
                + "}";
    }
}
