package com.cydedor.dto;

import com.cydedor.models.adapters.MozzartDateObject;

/**
 * A played round of the jackpot (millionaire) game: the id of its ticket and when the round's
 * ticket was made.
 */
public class JackpotRound {

    /**
     * Both fields are final and set once in the constructor. There are no setters and no Jackson
     * annotations.
     */
    private final String id;
    private final MozzartDateObject toDate;

    public JackpotRound(String id, MozzartDateObject toDate) {
        this.id = id;
        this.toDate = toDate;
    }

    public String getId() {
        return id;
    }

    public MozzartDateObject getToDate() {
        return toDate;
    }
}
