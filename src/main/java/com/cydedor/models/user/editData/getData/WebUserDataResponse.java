package com.cydedor.models.user.editData.getData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The account data of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserDataResponse {

    /**
     * status is plain text; no enum limits its values.
     */
    private String status;
    private String username;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Kept as text; no date format is checked here.
     */
    private String dateOfBirth;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null throws
     * NullPointerException.
     */
    private Boolean activePromo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Boolean getActivePromo() {
        return activePromo;
    }

    public void setActivePromo(Boolean activePromo) {
        this.activePromo = activePromo;
    }
}
