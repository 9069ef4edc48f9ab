/*
 * Holds the data part of an event: a ticket id, game id, share code and platform code, each a
 * string with no checks. The public no-argument constructor and the setters let Jackson build it,
 * and keys other than these four are skipped.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MozzAppData {
    private String tid;
    private String gameId;
    private String sharecode;
    private String platformCode;

    public MozzAppData() {
    }

    public String getGameId() {
        return gameId;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getSharecode() {
        return sharecode;
    }

    public String getTid() {
        return tid;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
