package com.cydedor.backend.domain.interchange.sportpayin.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The match of a verified ticket's row.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Match {
    private String home;
    private String visitor;
    /**
     * Boxed, so a null start time is left out of the written JSON.
     */
    private Long startTime;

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

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Match that = (Match) o;
        // A match is told apart by both teams and the start time together, so the same pairing at
        // another time is a different match.
        return Objects.equals(home, that.home) && Objects.equals(visitor, that.visitor) && Objects.equals(startTime, that.startTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(home, visitor, startTime);
    }

    @Override
    public String toString() {
        return "Match{"
                + "home=" + home
                + ", visitor=" + visitor
                + ", startTime=" + startTime
                + "}";
    }
}
