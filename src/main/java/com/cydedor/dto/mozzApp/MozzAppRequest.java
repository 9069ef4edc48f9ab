package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Signs the user in to the MozzApp chat.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MozzAppRequest {

    /**
     * All three are text and are sent as given; none is checked here.
     */
    private String name;
    private String email;
    private String photo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
