/*
 * Immutable value pairing a long date with an int description. equals, hashCode and toString each
 * use both fields, so equal pairs behave as the same key in hashed collections.
 */
package com.cydedor.casino.ui.casinoSpringStory;

public final class CasinoSpringStoryDay {

    private final int description;
    private final long date;

    public CasinoSpringStoryDay(long date, int description) {
        this.date = date;
        this.description = description;
    }

    public final long getDate() {
        return date;
    }
    public final int getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CasinoSpringStoryDay)) {
            return false;
        }
        CasinoSpringStoryDay other = (CasinoSpringStoryDay) o;
        // Dates are compared first with a primitive !=, so a differing date returns false without
        // checking the description.
        if (date != other.date) {
            return false;
        }
        return description == other.description;
    }

    @Override
    public int hashCode() {
        // With date 5 and description 7 this gives 5 * 31 + 7 = 162, since Long.hashCode(5) is 5.
        return Long.hashCode(date) * 31 + Integer.hashCode(description);
    }

    @Override
    public String toString() {
        return "CasinoSpringStoryDay(date=" + date + ", description=" + description + ")";
    }
}
