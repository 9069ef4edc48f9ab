/*
 * Data object for one tournament round, filled by Jackson from JSON whose keys match the
 * snake_case names. Jackson derives each property name from its setter, for example
 * setTournament_id becomes "tournament_id". The activity also builds instances by hand, setting
 * only the tournament id and round id, to ask the controller for the offer of another round.
 */
package com.cydedor.vto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * ignoreUnknown lets extra keys in the payload pass without an exception. Keys that are absent
 * leave int fields at 0 and reference fields at null, so a real 0 cannot be told apart from a
 * missing key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tournament {

    public String id;
    public String tournament_id;
    public String round_id;
    /**
     * The active-phase start and end datetimes are kept as raw strings and are not parsed here.
     */
    public String active_phase_start_datetime;
    public String active_phase;
    public String active_phase_end_datetime;
    /**
     * The countdowns, the round datetimes, betstop and court_id are int, unlike the string
     * datetime fields above. The JSON must carry them as numbers that fit in the int range.
     */
    public int start_countdown;
    public int round_end_datetime;
    public int end_countdown;
    public int round_start_datetime;
    public int countdown;
    /**
     * Declared as Object, so Jackson stores whatever JSON type arrives: a String, a number, a Map,
     * a List or null. Readers must check the type before using it.
     */
    public Object next_tournament_id;
    /**
     * currenttime is stored as a string and is not converted to a time value.
     */
    public String currenttime;
    public int betstop;
    public String round;
    public String surface;
    public String tournament;
    public String court;
    public int court_id;

    /**
     * Each field is public and also has an accessor pair. Code can read or write either way, and
     * both reach the same field.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    /**
     * setTournament_id and setRound_id are the only setters the activity calls when it builds a
     * request for another round. All other fields keep their defaults.
     */
    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public String getRound_id() {
        return round_id;
    }

    public void setRound_id(String round_id) {
        this.round_id = round_id;
    }

    public String getActive_phase_start_datetime() {
        return active_phase_start_datetime;
    }

    public void setActive_phase_start_datetime(String active_phase_start_datetime) {
        this.active_phase_start_datetime = active_phase_start_datetime;
    }

    public String getActive_phase() {
        return active_phase;
    }

    public void setActive_phase(String active_phase) {
        this.active_phase = active_phase;
    }

    public String getActive_phase_end_datetime() {
        return active_phase_end_datetime;
    }

    public void setActive_phase_end_datetime(String active_phase_end_datetime) {
        this.active_phase_end_datetime = active_phase_end_datetime;
    }

    /**
     * Returns the untyped value Jackson stored, with no conversion.
     */
    public Object getNext_tournament_id() {
        return next_tournament_id;
    }

    public void setNext_tournament_id(Object next_tournament_id) {
        this.next_tournament_id = next_tournament_id;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public int getRound_start_datetime() {
        return round_start_datetime;
    }

    public void setRound_start_datetime(int round_start_datetime) {
        this.round_start_datetime = round_start_datetime;
    }

    public int getStart_countdown() {
        return start_countdown;
    }

    public void setStart_countdown(int start_countdown) {
        this.start_countdown = start_countdown;
    }

    public int getRound_end_datetime() {
        return round_end_datetime;
    }

    public void setRound_end_datetime(int round_end_datetime) {
        this.round_end_datetime = round_end_datetime;
    }

    public int getEnd_countdown() {
        return end_countdown;
    }

    public void setEnd_countdown(int end_countdown) {
        this.end_countdown = end_countdown;
    }

    public int getBetstop() {
        return betstop;
    }

    public void setBetstop(int betstop) {
        this.betstop = betstop;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getSurface() {
        return surface;
    }

    public void setSurface(String surface) {
        this.surface = surface;
    }

    public String getTournament() {
        return tournament;
    }

    public void setTournament(String tournament) {
        this.tournament = tournament;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public int getCourt_id() {
        return court_id;
    }

    public void setCourt_id(int court_id) {
        this.court_id = court_id;
    }

}
