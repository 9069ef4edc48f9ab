package com.cydedor.ui.adapters.models;

import java.util.ArrayList;

/**
 * Match row (type 1) of the sport results list: teams, competition, time (or live status) and the
 * scores, the full-time one first and the partial ones after it.
 */
public class SportResultMatchItem extends SportResultBaseItem {

    private String home;
    private String visitor;
    private String competitionName;
    private int competitionId;
    /**
     * Either a time or the live status, kept as the text that is shown.
     */
    private String time;
    /**
     * Never null. getResultsPT returns this same list, so callers fill it in place: the full-time
     * score first, then the partial scores.
     */
    private final ArrayList<PTResultItem> resultsPT = new ArrayList<>();

    public SportResultMatchItem() {
        super(1);
    }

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

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<PTResultItem> getResultsPT() {
        return resultsPT;
    }
}
