package com.cydedor.ui.adapters.models;

/**
 * One row of the sport results list: a competition header (type 0) or a match (type 1), of a
 * sport given by its id and name.
 */
public class SportResultBaseItem {

    /**
     * Fixed by the subclass constructor: 0 for a header, 1 for a match.
     */
    private final int type;
    /**
     * 0 until set.
     */
    private int sportId;
    private String name;

    public SportResultBaseItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
