/*
 * Holds a home and a visitor score as strings, with value equality, so two scores with the same
 * pair compare and hash alike.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GameScore {
    private String home;
    private String visitor;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GameScore gameScore = (GameScore) o;

        // Null-safe check: two null home values count as equal, and a null against a non-null
        // counts as different.
        if (home != null ? !home.equals(gameScore.home) : gameScore.home != null) {
            return false;
        }
        return visitor != null ? visitor.equals(gameScore.visitor) : gameScore.visitor == null;

    }

    public String getHome() {
        return home;
    }

    public String getVisitor() {
        return visitor;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash to match equals. For home "1" and visitor null it
        // gives 31 * 49 + 0 = 1519.
        int result = home != null ? home.hashCode() : 0;
        result = 31 * result + (visitor != null ? visitor.hashCode() : 0);
        return result;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    @Override
    public String toString() {
        return "GameScore{" +
                "home='" + home + '\'' +
                ", visitor='" + visitor + '\'' +
                '}';
    }
}
