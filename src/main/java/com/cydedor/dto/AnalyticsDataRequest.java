/*
 * Jackson bean with a fingerprint, a domain, an IP string and three long ids. equals and hashCode
 * both cover all six fields, so two requests are equal only when every field matches.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AnalyticsDataRequest {

    private String fingerprint;

    private String domain;

    private String ip;

    /**
     * The three ids are primitive longs, so an unset id reads 0. Two requests that both leave it
     * unset are therefore equal on that field.
     */
    private long msportId;

    private long mBetId;

    private long fantasyId;

    public AnalyticsDataRequest() {}

    /**
     * Compares the three longs first, then the three strings null-safely: two nulls match, but a
     * null and a value do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnalyticsDataRequest that = (AnalyticsDataRequest) o;

        if (msportId != that.msportId) return false;
        if (mBetId != that.mBetId) return false;
        if (fantasyId != that.fantasyId) return false;
        if (fingerprint != null ? !fingerprint.equals(that.fingerprint) : that.fingerprint != null) return false;
        if (ip != null ? !ip.equals(that.ip) : that.ip != null) return false;
        return domain != null ? domain.equals(that.domain) : that.domain == null;
    }

    public String getDomain() {
        return domain;
    }

    public long getFantasyId() {
        return fantasyId;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getIp() {
        return ip;
    }

    public long getMsportId() {
        return msportId;
    }

    public long getmBetId() {
        return mBetId;
    }

    /**
     * Uses the same six fields as equals, so equal objects always get equal hashes. Each long is
     * folded by XOR of its high and low 32 bits before being mixed in with factor 31.
     */
    @Override
    public int hashCode() {
        int result = fingerprint != null ? fingerprint.hashCode() : 0;
        result = 31 * result + (domain != null ? domain.hashCode() : 0);
        result = 31 * result + (ip != null ? ip.hashCode() : 0);
        result = 31 * result + (int) (msportId ^ (msportId >>> 32));
        result = 31 * result + (int) (mBetId ^ (mBetId >>> 32));
        result = 31 * result + (int) (fantasyId ^ (fantasyId >>> 32));
        return result;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFantasyId(long fantasyId) {
        this.fantasyId = fantasyId;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMsportId(long msportId) {
        this.msportId = msportId;
    }

    public void setmBetId(long mBetId) {
        this.mBetId = mBetId;
    }
}
