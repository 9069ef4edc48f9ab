/*
 * Pairs a username with an activation key, read from JSON with unknown properties skipped.
 * Equality and hashing use both strings null-safely, so two instances match only when the username
 * and the key each match or are both null.
 */
package com.cydedor.dto.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserActivateDTO {

    private String username;
    private String activationKey;

    /**
     * No-argument constructor that Jackson uses to create the instance before filling it through
     * the setters.
     */
    public WebUserActivateDTO() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be WebUserActivateDTO at this point
        WebUserActivateDTO test = (WebUserActivateDTO) obj;
        // Each string matches when both sides are null or when String.equals holds; both must
        // match.
        return (username == test.username ||
                (username != null && username.equals(test.username))) &&
                (activationKey == test.activationKey ||
                        (activationKey != null &&
                                activationKey.equals(test.activationKey)));
    }

    public String getActivationKey() {
        return activationKey;
    }

    public String getUsername() {
        return username;
    }

    public int hashCode() {
        // The username seeds the hash and the key is added after multiplying by 31; with both
        // fields null the result is 0.
        int hash = (username != null ? username.hashCode() : 0);
        hash = 31 * hash + (activationKey != null ? activationKey.hashCode() : 0);
        return hash;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String toString() {
        return "WebUserActivateDTO{" +
                "username='" + username + '\'' +
                ", activationKey='" + activationKey + '\'' +
                '}';
    }
}
