/*
 * Carries a request to change a user's email: session id, user id, password and an email address,
 * bound by Jackson through the setters with unknown properties ignored. equals and hashCode cover
 * all four fields in the same order, so equal requests always hash alike.
 */
package com.cydedor.dto.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserEditEmailDTO {
    private String sessionId;

    /**
     * The user id is kept as a String, so ids are compared as text: "42" and "042" are different
     * values, and this class does no numeric parsing.
     */
    private String userId;

    private String password;

    private String email;

    public WebUserEditEmailDTO() {
        // Empty constructor
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test makes subclass instances unequal to this class, even when all fields
        // match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WebUserEditEmailDTO dto = (WebUserEditEmailDTO) o;

        if (sessionId != null ? !sessionId.equals(dto.sessionId) : dto.sessionId != null) {
            return false;
        }
        if (userId != null ? !userId.equals(dto.userId) : dto.userId != null) {
            return false;
        }
        if (password != null ? !password.equals(dto.password) : dto.password != null) {
            return false;
        }
        return email != null ? email.equals(dto.email) : dto.email == null;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // For example, with only sessionId set to s and the other fields null, the result is
        // s.hashCode() multiplied by 31 three times, since each null field adds 0.
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "WebUserEditEmailDTO{" +
                "sessionId='" + sessionId + '\'' +
                ", userId='" + userId + '\'' +
                ", password='" + password + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
