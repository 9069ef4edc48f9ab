/*
 * Mutable Jackson bean for a login request: credentials, fingerprint, coordinates, password,
 * origin, optional username and API version, and a flag that defaults to true. equals and hashCode
 * look only at username, userOrigin and password. So two requests that differ only in fingerprint,
 * coordinates, credentials, apiVersion or the flag count as equal. toString prints only those
 * three fields as well.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationRequest {

    /**
     * Boxed so it can be null. NON_NULL then leaves it out of serialized JSON, while the primitive
     * latitude and longitude are always written, as 0.0 when unset.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Double apiVersion;

    private String credentials;

    private String fingerprint;

    private double latitude;

    private double longitude;

    private String password;

    private String userOrigin;

    /**
     * With NON_NULL, the username property is left out of serialized JSON while it is null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String username;

    /**
     * True unless a caller or incoming JSON sets it to false.
     */
    private boolean dontCreateOmegaSession = true;

    public AuthenticationRequest() {
    }

    /**
     * Checks only username, userOrigin and password; every other field is ignored for equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationRequest that = (AuthenticationRequest) o;

        if (username != null ? !username.equals(that.username) : that.username != null) return false;
        if (userOrigin != null ? !userOrigin.equals(that.userOrigin) : that.userOrigin != null) return false;
        return password != null ? password.equals(that.password) : that.password == null;
    }

    public Double getApiVersion() {
        return apiVersion;
    }

    public String getCredentials() {
        return credentials;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPassword() {
        return password;
    }

    public String getUserOrigin() {
        return userOrigin;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Mixes the same three fields that equals checks, in the same order, so objects that equals
     * treats as equal also hash equally.
     */
    @Override
    public int hashCode() {
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (userOrigin != null ? userOrigin.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        return result;
    }

    public boolean isDontCreateOmegaSession() {
        return dontCreateOmegaSession;
    }

    public void setApiVersion(Double apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public void setDontCreateOmegaSession(boolean dontCreateOmegaSession) {
        this.dontCreateOmegaSession = dontCreateOmegaSession;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserOrigin(String userOrigin) {
        this.userOrigin = userOrigin;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "AuthenticationRequest{" +
                "username='" + username + '\'' +
                ", userOrigin='" + userOrigin + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
