package com.cydedor.models.user.editData.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the account data of the signed-in user; the password confirms the change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserUpdateRequest {

    private String sessionId;
    /**
     * userId is a primitive and reads 0 until set; sessionId stays null until set.
     */
    private int userId;
    private String password;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null throws
     * NullPointerException.
     */
    private Boolean activePromo;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getActivePromo() {
        return activePromo;
    }

    public void setActivePromo(Boolean activePromo) {
        this.activePromo = activePromo;
    }
}
