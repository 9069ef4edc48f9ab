/*
 * Groups a date string with the TicketItem entries for that day, filled by Jackson or the setters
 * and compared by value over both fields.
 */
package com.cydedor.models.gladiator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Day {

    private String date;
    private List<TicketItem> ticketItems;

    public Day() {
        // With this empty list, a Day read from JSON without ticketItems returns an empty list,
        // not null, from getTicketItems.
        ticketItems = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain Day.
        if (o == null || getClass() != o.getClass()) return false;

        Day day = (Day) o;

        if (date != null ? !date.equals(day.date) : day.date != null) return false;
        return ticketItems != null ? ticketItems.equals(day.ticketItems) : day.ticketItems == null;

    }

    public String getDate() {
        return date;
    }

    public List<TicketItem> getTicketItems() {
        return ticketItems;
    }

    @Override
    public int hashCode() {
        int result = date != null ? date.hashCode() : 0;
        // Example: a null date and the default empty list give 31 * 0 + 1 = 1, since an empty list
        // hashes to 1.
        result = 31 * result + (ticketItems != null ? ticketItems.hashCode() : 0);
        return result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTicketItems(List<TicketItem> ticketItems) {
        this.ticketItems = ticketItems;
    }
}
