/*
 * Holds a virtual tennis timeline snapshot: maintenance, running and error flags, a countdown,
 * video reload and server time strings, a waiting and an active Tournament, and a Periods value.
 * Jackson can bind it through the getters and setters, skipping JSON properties with no field.
 * equals compares all nine fields, hashCode folds in the same nine, and toString prints them, so
 * the three stay in step when a field is added to all of them.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualTennisTimelineResponse {

    /**
     * The booleans default to false and countdown to 0 when the JSON leaves them out.
     */
    private boolean maintenance;
    private String videoReload;
    /**
     * Kept as the received String; nothing here parses it as a time.
     */
    private String servertime;
    private Tournament waiting;
    private Tournament active;
    private boolean running;
    private int countdown;
    private Periods periods;
    private boolean error;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VirtualTennisTimelineResponse that = (VirtualTennisTimelineResponse) o;

        // The four primitive fields are compared first with !=, then the references null-safely
        // through their own equals.
        if (maintenance != that.maintenance) return false;
        if (running != that.running) return false;
        if (countdown != that.countdown) return false;
        if (error != that.error) return false;
        if (videoReload != null ? !videoReload.equals(that.videoReload) : that.videoReload != null) return false;
        if (servertime != null ? !servertime.equals(that.servertime) : that.servertime != null) return false;
        if (waiting != null ? !waiting.equals(that.waiting) : that.waiting != null) return false;
        if (active != null ? !active.equals(that.active) : that.active != null) return false;
        return periods != null ? periods.equals(that.periods) : that.periods == null;

    }

    public Tournament getActive() {
        return active;
    }

    public int getCountdown() {
        return countdown;
    }

    public Periods getPeriods() {
        return periods;
    }

    public String getServertime() {
        return servertime;
    }

    public String getVideoReload() {
        return videoReload;
    }

    public Tournament getWaiting() {
        return waiting;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, and each field is added as 31 * previous + its hash: with only
        // countdown = 3 set, the countdown step gives 3, periods gives 93 and error gives 2883.
        int result = (maintenance ? 1 : 0);
        result = 31 * result + (videoReload != null ? videoReload.hashCode() : 0);
        result = 31 * result + (servertime != null ? servertime.hashCode() : 0);
        result = 31 * result + (waiting != null ? waiting.hashCode() : 0);
        result = 31 * result + (active != null ? active.hashCode() : 0);
        result = 31 * result + (running ? 1 : 0);
        result = 31 * result + countdown;
        result = 31 * result + (periods != null ? periods.hashCode() : 0);
        result = 31 * result + (error ? 1 : 0);
        return result;
    }

    /**
     * Jackson reads isError, isMaintenance and isRunning as the properties error, maintenance and
     * running.
     */
    public boolean isError() {
        return error;
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    public boolean isRunning() {
        return running;
    }

    public void setActive(Tournament active) {
        this.active = active;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    public void setPeriods(Periods periods) {
        this.periods = periods;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setServertime(String servertime) {
        this.servertime = servertime;
    }

    public void setVideoReload(String videoReload) {
        this.videoReload = videoReload;
    }

    public void setWaiting(Tournament waiting) {
        this.waiting = waiting;
    }

    @Override
    public String toString() {
        // Only the two String fields are quoted; a null string prints as 'null', and the
        // Tournament and Periods fields use their own toString.
        return "VirtualTennisTimelineResponse{" +
                "maintenance=" + maintenance +
                ", videoReload='" + videoReload + '\'' +
                ", servertime='" + servertime + '\'' +
                ", waiting=" + waiting +
                ", active=" + active +
                ", running=" + running +
                ", countdown=" + countdown +
                ", periods=" + periods +
                ", error=" + error +
                '}';
    }
}
