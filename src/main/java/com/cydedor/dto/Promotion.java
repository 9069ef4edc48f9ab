package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The casino promotion the user chose for a day.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Promotion {
    private int choice;
    /**
     * Kept as the string the server sends. equals compares it as text, so two spellings of the
     * same day are unequal.
     */
    private String date;

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Promotion that = (Promotion) o;
        // Both fields take part. hashCode hashes the same two, so a field added to one must be
        // added to the other.
        return choice == that.choice && Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(choice, date);
    }

    @Override
    public String toString() {
        return "Promotion{"
                + "choice=" + choice
                + ", date=" + date
                + "}";
    }
}
