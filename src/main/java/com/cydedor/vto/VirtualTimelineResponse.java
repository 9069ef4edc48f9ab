/*
 * Holds a timeline status snapshot that Jackson maps from JSON, with snake_case public fields that
 * match the JSON keys. It includes a waiting tournament and an active tournament, running and
 * maintenance flags, a countdown, a matchday, the server time and the surrounding periods.
 * getSeasonId turns the season name into a numeric id.
 */
package com.cydedor.vto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualTimelineResponse {

    public boolean maintenance;
    public String video_reload;
    public Tournament waiting;
    public Tournament active;
    public boolean running;
    /**
     * Primitive fields default to 0 or false when the JSON omits them, so an absent value cannot
     * be told apart from a zero or false value.
     */
    public int countdown;
    public String season_name;
    public Periods periods;
    public boolean error;
    public int matchday;
    public String servertime;

    public boolean isMaintenance() {
        return maintenance;
    }

    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    public String getVideo_reload() {
        return video_reload;
    }

    public void setVideo_reload(String video_reload) {
        this.video_reload = video_reload;
    }

    public String getServertime() {
        return servertime;
    }

    public void setServertime(String servertime) {
        this.servertime = servertime;
    }

    public Tournament getWaiting() {
        return waiting;
    }

    public void setWaiting(Tournament waiting) {
        this.waiting = waiting;
    }

    public Tournament getActive() {
        return active;
    }

    public void setActive(Tournament active) {
        this.active = active;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public Periods getPeriods() {
        return periods;
    }

    public void setPeriods(Periods periods) {
        this.periods = periods;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getSeasonName() {
        return season_name;
    }

    public void setSeasonName(String seasonName) {
        this.season_name = seasonName;
    }

    /**
     * Removes every occurrence of the prefix and parses the rest, so "VFL Season 42" gives 42. Any
     * other remaining text throws NumberFormatException, and a null season name throws
     * NullPointerException.
     */
    public long getSeasonId() {
        return Long.parseLong(season_name.replaceAll("VFL Season ", ""));
    }

    public int getMatchday() {
        return matchday;
    }

    public void setMatchday(int matchDay) {
        this.matchday = matchDay;
    }

    /**
     * Holds three period strings: the previous one, the current one and the next one.
     */
    public static class Periods {
        public String period_last1;
        public String period;
        public String period_next1;

        public String getPeriod_last1() {
            return period_last1;
        }

        public void setPeriod_last1(String period_last1) {
            this.period_last1 = period_last1;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getPeriod_next1() {
            return period_next1;
        }

        public void setPeriod_next1(String period_next1) {
            this.period_next1 = period_next1;
        }
    }
}
