package com.cydedor.ui.adapters.models;

/**
 * Header row (type 0) of the sport results list: the competition the matches below it belong to.
 */
public class SportResultHeaderItem extends SportResultBaseItem {

    /**
     * The competition's name as shown in the header; null until set.
     */
    private String competitionName;

    public SportResultHeaderItem() {
        super(0);
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }
}
