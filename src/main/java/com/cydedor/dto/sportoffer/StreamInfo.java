/*
 * Plain bean for five stream-related identifiers, filled by Jackson through its setters and read
 * back through its getters; each value stays null until set, and none is checked or transformed.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Properties other than these five are skipped during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StreamInfo {
    private String betradarStreamId;
    private String imgArenaId;
    private String liveStreamId;
    private String playByPlayId;
    private String videoUrl;

    public String getBetradarStreamId() {
        return betradarStreamId;
    }

    public String getImgArenaId() {
        return imgArenaId;
    }

    public String getLiveStreamId() {
        return liveStreamId;
    }

    public String getPlayByPlayId() {
        return playByPlayId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBetradarStreamId(String betradarStreamId) {
        this.betradarStreamId = betradarStreamId;
    }

    public void setImgArenaId(String imgArenaId) {
        this.imgArenaId = imgArenaId;
    }

    public void setLiveStreamId(String liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    public void setPlayByPlayId(String playByPlayId) {
        this.playByPlayId = playByPlayId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
