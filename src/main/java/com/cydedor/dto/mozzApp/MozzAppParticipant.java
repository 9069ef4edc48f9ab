/*
 * Describes a participant as it appears inside MozzAppResponse: an id, name, email, role, a
 * creation value kept as text and a list of Conversation entries, plus five flags. Jackson builds
 * it through the no-argument constructor and the setters and skips unknown keys. No method here
 * checks or converts a value.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MozzAppParticipant {
    /**
     * Exposed through get_id and set_id, so the underscore stays in the property name.
     */
    private String _id;

    private List<Conversation> conversations;
    /**
     * Stored as the raw string from the JSON; nothing here parses it into a date.
     */
    private String createdAd;
    private String email, name;
    private String role;

    /**
     * These flags are primitives, so a flag missing from the JSON reads as false rather than null,
     * unlike the Boolean fields of Content.
     */
    private boolean banned;
    private boolean noBorder;
    private boolean showTutorial;
    private boolean special;
    private boolean termsAccepted;

    public MozzAppParticipant() {
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    public String getCreatedAd() {
        return createdAd;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String get_id() {
        return _id;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isNoBorder() {
        return noBorder;
    }

    public boolean isShowTutorial() {
        return showTutorial;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setConversations(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    public void setCreatedAd(String createdAd) {
        this.createdAd = createdAd;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoBorder(boolean noBorder) {
        this.noBorder = noBorder;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
