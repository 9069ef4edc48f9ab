package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The short form of a lotto ticket kept in the local ticket history.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlatLotoTicket {
    /**
     * Time is kept as text here, unlike the Long time of LotoTicket.
     */
    private String tid;
    private String status;
    private String time;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** A ticket still in the game (status IN_GAME) is active. */
    public boolean isActive() {
        // Literal first so a null status gives false; the match is case-sensitive, so "in_game" is
        // not active. Jackson also writes this getter out as an "active" property, which
        // ignoreUnknown lets it skip on read.
        return "IN_GAME".equals(getStatus());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlatLotoTicket that = (FlatLotoTicket) o;
        return Objects.equals(tid, that.tid) && Objects.equals(status, that.status) && Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tid, status, time);
    }

    @Override
    public String toString() {
        return "FlatLotoTicket{"
                + "tid=" + tid
                + ", status=" + status
                + ", time=" + time
                + "}";
    }
}
