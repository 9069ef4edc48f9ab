/*
 * Carries the red-card counts for the home and visitor sides of a result. Jackson reads it through
 * the implicit no-argument constructor and the setters, ignoring unknown fields. Both counts drive
 * equality, hashing and the text form.
 */
package com.cydedor.models.results;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultAdditional {
    private int redCardsHome;
    private int redCardsVisitor;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResultAdditional that = (ResultAdditional) o;

        if (redCardsHome != that.redCardsHome) return false;
        return redCardsVisitor == that.redCardsVisitor;

    }

    public int getRedCardsHome() {
        return redCardsHome;
    }

    public int getRedCardsVisitor() {
        return redCardsVisitor;
    }

    @Override
    public int hashCode() {
        // Home 1 and visitor 2 give 31 * 1 + 2 = 33, while home 2 and visitor 1 give 63, so
        // swapped counts hash differently.
        int result = redCardsHome;
        result = 31 * result + redCardsVisitor;
        return result;
    }

    public void setRedCardsHome(int redCardsHome) {
        this.redCardsHome = redCardsHome;
    }

    public void setRedCardsVisitor(int redCardsVisitor) {
        this.redCardsVisitor = redCardsVisitor;
    }

    @Override
    public String toString() {
        return "ResultAdditional{" +
                "redCardsHome=" + redCardsHome +
                ", redCardsVisitor=" + redCardsVisitor +
                '}';
    }
}
