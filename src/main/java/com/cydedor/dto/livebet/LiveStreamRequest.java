/*
 * Holds the parameters of a stream request as a mutable bean of seven nullable fields, with value
 * equality over all of them. Unknown JSON properties are skipped when it is read.
 */
package com.cydedor.dto.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveStreamRequest {

    /**
     * Kept as the raw string it was given; nothing here parses or validates it.
     */
    private String clientIP;
    private String csId;
    private String deviceCategoryId;
    private String languageId;
    /**
     * Boxed Long, so an unset bitrate stays null instead of becoming 0, and equals treats two
     * nulls as matching.
     */
    private Long maxBitRateInBps;
    private String streamId;
    private String streamType;

    /**
     * Compares all seven fields null-safely. The order of the checks differs from the declaration
     * order but only decides how early a mismatch returns, not the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveStreamRequest that = (LiveStreamRequest) o;

        if (clientIP != null ? !clientIP.equals(that.clientIP) : that.clientIP != null) return false;
        if (streamId != null ? !streamId.equals(that.streamId) : that.streamId != null) return false;
        if (streamType != null ? !streamType.equals(that.streamType) : that.streamType != null) return false;
        if (deviceCategoryId != null ? !deviceCategoryId.equals(that.deviceCategoryId) : that.deviceCategoryId != null)
            return false;
        if (languageId != null ? !languageId.equals(that.languageId) : that.languageId != null) return false;
        if (maxBitRateInBps != null ? !maxBitRateInBps.equals(that.maxBitRateInBps) : that.maxBitRateInBps != null)
            return false;
        return csId != null ? csId.equals(that.csId) : that.csId == null;
    }

    public String getClientIP() {
        return clientIP;
    }

    public String getCsId() {
        return csId;
    }

    public String getDeviceCategoryId() {
        return deviceCategoryId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public Long getMaxBitRateInBps() {
        return maxBitRateInBps;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    /**
     * Folds the fields in the same order as equals with factor 31, so equal requests always hash
     * alike. With all fields null the result is 0. With only csId = "a" set, every earlier step
     * stays 0 and the result is "a".hashCode() = 97.
     */
    @Override
    public int hashCode() {
        int result = clientIP != null ? clientIP.hashCode() : 0;
        result = 31 * result + (streamId != null ? streamId.hashCode() : 0);
        result = 31 * result + (streamType != null ? streamType.hashCode() : 0);
        result = 31 * result + (deviceCategoryId != null ? deviceCategoryId.hashCode() : 0);
        result = 31 * result + (languageId != null ? languageId.hashCode() : 0);
        result = 31 * result + (maxBitRateInBps != null ? maxBitRateInBps.hashCode() : 0);
        result = 31 * result + (csId != null ? csId.hashCode() : 0);
        return result;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setDeviceCategoryId(String deviceCategoryId) {
        this.deviceCategoryId = deviceCategoryId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setMaxBitRateInBps(Long maxBitRateInBps) {
        this.maxBitRateInBps = maxBitRateInBps;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
}
