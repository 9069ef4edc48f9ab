/*
 * Holds one timeline payload read by Jackson: each field is tied to a snake_case JSON key through
 * @JsonProperty, and keys the class does not declare are skipped. The getters and setters only
 * read and write the fields, with no checks or derived values, so callers see whatever the JSON
 * carried or the Java defaults for keys it lacked. toString renders every field for logging.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * With ignoreUnknown set, extra keys in the incoming JSON are dropped instead of making
 * deserialization throw, so payloads carrying more keys than these still read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualTimeline {

    /**
     * The annotation ties the JSON key to the field; for int fields such as this one a missing key
     * leaves 0, so 0 cannot be told apart from absent.
     */
    @JsonProperty("servertime")
    private int servertime;
    /**
     * The five period strings stay null when their keys are missing; nothing here checks their
     * format or how they relate to each other.
     */
    @JsonProperty("period_last2")
    private String periodLast2;
    @JsonProperty("period_last1")
    private String periodLast1;
    @JsonProperty("period")
    private String period;
    @JsonProperty("period_original")
    private String periodOriginal;
    @JsonProperty("period_next1")
    private String periodNext1;
    @JsonProperty("period_next2")
    private String periodNext2;
    @JsonProperty("countdown")
    private int countdown;
    @JsonProperty("season_id")
    private int seasonId;
    @JsonProperty("season_name")
    private String seasonName;
    @JsonProperty("matchday")
    private int matchday;
    @JsonProperty("running")
    private boolean running;
    @JsonProperty("season_end")
    private int seasonEnd;
    @JsonProperty("video_reload")
    private String videoReload;
    @JsonProperty("videomatchid")
    private String videomatchid;
    @JsonProperty("maintenance")
    private int maintenance;
    /**
     * Elements are untyped, so Jackson fills this with its default shapes: a JSON object becomes a
     * LinkedHashMap, an array an ArrayList, and numbers, strings and booleans their boxed Java
     * types. The explicit null means an absent key leaves no list at all, not an empty one.
     */
    @JsonProperty("matchdays")
    private List<Object> matchdays = null;
    /**
     * Each element is built as a VirtualSeason; this list also stays null when the key is absent.
     */
    @JsonProperty("next_season")
    private List<VirtualSeason> nextSeason = null;

    public int getCountdown() {
        return countdown;
    }

    public int getMaintenance() {
        return maintenance;
    }

    public int getMatchday() {
        return matchday;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this object's state.
     */
    public List<Object> getMatchdays() {
        return matchdays;
    }

    /**
     * The fully qualified return type is the same java.util.List as the import; the stored list is
     * returned as is.
     */
    public java.util.List<VirtualSeason> getNextSeason() {
        return nextSeason;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodLast1() {
        return periodLast1;
    }

    public String getPeriodLast2() {
        return periodLast2;
    }

    public String getPeriodNext1() {
        return periodNext1;
    }

    public String getPeriodNext2() {
        return periodNext2;
    }

    public String getPeriodOriginal() {
        return periodOriginal;
    }

    public int getSeasonEnd() {
        return seasonEnd;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getServertime() {
        return servertime;
    }

    public String getVideoReload() {
        return videoReload;
    }

    public String getVideomatchid() {
        return videomatchid;
    }

    public boolean isRunning() {
        return running;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setMaintenance(int maintenance) {
        this.maintenance = maintenance;
    }

    public void setMatchday(int matchday) {
        this.matchday = matchday;
    }

    public void setMatchdays(List<Object> matchdays) {
        this.matchdays = matchdays;
    }

    public void setNextSeason(List<VirtualSeason> nextSeason) {
        this.nextSeason = nextSeason;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodLast1(String periodLast1) {
        this.periodLast1 = periodLast1;
    }

    public void setPeriodLast2(String periodLast2) {
        this.periodLast2 = periodLast2;
    }

    public void setPeriodNext1(String periodNext1) {
        this.periodNext1 = periodNext1;
    }

    public void setPeriodNext2(String periodNext2) {
        this.periodNext2 = periodNext2;
    }

    public void setPeriodOriginal(String periodOriginal) {
        this.periodOriginal = periodOriginal;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setSeasonEnd(int seasonEnd) {
        this.seasonEnd = seasonEnd;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setServertime(int servertime) {
        this.servertime = servertime;
    }

    public void setVideoReload(String videoReload) {
        this.videoReload = videoReload;
    }

    public void setVideomatchid(String videomatchid) {
        this.videomatchid = videomatchid;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null'; lists print
        // through their own toString, and the field order here differs from the declaration order.
        return "VirtualTimeline{"
            + "servertime=" + servertime
            + ", periodLast2='" + periodLast2 + '\''
            + ", periodLast1='" + periodLast1 + '\''
            + ", period='" + period + '\''
            + ", periodOriginal='" + periodOriginal + '\''
            + ", periodNext1='" + periodNext1 + '\''
            + ", periodNext2='" + periodNext2 + '\''
            + ", countdown=" + countdown
            + ", seasonId=" + seasonId
            + ", seasonName='" + seasonName + '\''
            + ", matchday=" + matchday
            + ", running=" + running
            + ", matchdays=" + matchdays
            + ", seasonEnd=" + seasonEnd
            + ", nextSeason=" + nextSeason
            + ", videoReload='" + videoReload + '\''
            + ", videomatchid='" + videomatchid + '\''
            + ", maintenance=" + maintenance
            + '}';
    }
}
