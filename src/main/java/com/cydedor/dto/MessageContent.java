/*
 * Holds one message entry as read from or written to JSON by Jackson: two ids, timestamps kept as
 * plain strings, the nested Message, and a set of flags split between a non-player side and a
 * player side. Instances are mutable beans with no validation, and setters store values as given,
 * including null. Equality and hashing look only at secondId, id and message. Two entries that
 * differ only in flags or timestamps therefore count as equal and hash alike.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped during reading rather than causing a failure, so extra fields in
 * the payload do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageContent {
    @JsonProperty("@id")
    private String secondId;
    private String id;
    private String createdAt;
    private Message message;
    private boolean isAnswered;
    private boolean isPlayerAnswered;
    private String playerAnsweredAt;
    private String openedAt;
    /**
     * The explicit names on isPlayerOpened, isDeleted and isArchived keep the "is" prefix in JSON.
     * The other boolean flags carry no such name, so Jackson by default derives theirs from the
     * isX getter or setX setter with the prefix dropped; for example, isFavourite() maps to
     * favourite.
     */
    @JsonProperty("isPlayerOpened")
    private boolean isPlayerOpened;
    @JsonProperty("isDeleted")
    private boolean isDeleted;
    @JsonProperty("isArchived")
    private boolean isArchived;
    private boolean isFavourite;
    private boolean isPlayerDeleted;
    private boolean isPlayerArchived;
    private boolean isPlayerFavourite;
    private boolean isPlayerInitiated;

    /**
     * Compares secondId, id and message in that order and returns at the first mismatch. Each
     * comparison is null-safe, so two nulls match. The class must match exactly, so an instance of
     * a subclass never equals this one.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            MessageContent that = (MessageContent)o;
            if(this.secondId != null) {
                if(!this.secondId.equals(that.secondId)) {
                    return false;
                }
            } else if(that.secondId != null) {
                return false;
            }

            if(this.id != null) {
                if(!this.id.equals(that.id)) {
                    return false;
                }
            } else if(that.id != null) {
                return false;
            }

            if(this.message != null) {
                return this.message.equals(that.message);
            } else {
                return that.message == null;
            }
        } else {
            return false;
        }
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getId() {
        return this.id;
    }

    public Message getMessage() {
        return this.message;
    }

    public String getOpenedAt() {
        return this.openedAt;
    }

    public String getPlayerAnsweredAt() {
        return this.playerAnsweredAt;
    }

    @JsonProperty("@id")
    public String getSecondId() {
        return this.secondId;
    }

    /**
     * Mixes the same three fields that equals uses, with 0 for null, so equal objects get equal
     * hashes. For example, secondId "a" (hash 97) with id and message null gives 97, then 3007,
     * then 93217.
     */
    public int hashCode() {
        int result;
        result = this.secondId != null?this.secondId.hashCode():0;
        result = 31 * result + (this.id != null?this.id.hashCode():0);
        result = 31 * result + (this.message != null?this.message.hashCode():0);
        return result;
    }

    public boolean isAnswered() {
        return this.isAnswered;
    }

    @JsonProperty("isArchived")
    public boolean isArchived() {
        return this.isArchived;
    }

    @JsonProperty("isDeleted")
    public boolean isDeleted() {
        return this.isDeleted;
    }

    public boolean isFavourite() {
        return this.isFavourite;
    }

    public boolean isPlayerAnswered() {
        return this.isPlayerAnswered;
    }

    public boolean isPlayerArchived() {
        return this.isPlayerArchived;
    }

    public boolean isPlayerDeleted() {
        return this.isPlayerDeleted;
    }

    public boolean isPlayerFavourite() {
        return this.isPlayerFavourite;
    }

    @JsonProperty("isPlayerOpened")
    public boolean isPlayerOpened() {
        return this.isPlayerOpened;
    }

    public void setAnswered(boolean answered) {
        this.isAnswered = answered;
    }

    @JsonProperty("isArchived")
    public void setArchived(boolean archived) {
        this.isArchived = archived;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("isDeleted")
    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setOpenedAt(String openedAt) {
        this.openedAt = openedAt;
    }

    public void setPlayerAnswered(boolean playerAnswered) {
        this.isPlayerAnswered = playerAnswered;
    }

    public void setPlayerAnsweredAt(String playerAnsweredAt) {
        this.playerAnsweredAt = playerAnsweredAt;
    }

    public void setPlayerArchived(boolean playerArchived) {
        this.isPlayerArchived = playerArchived;
    }

    public void setPlayerDeleted(boolean playerDeleted) {
        this.isPlayerDeleted = playerDeleted;
    }

    public void setPlayerFavourite(boolean playerFavourite) {
        this.isPlayerFavourite = playerFavourite;
    }

    @JsonProperty("isPlayerOpened")
    public void setPlayerOpened(boolean playerOpened) {
        this.isPlayerOpened = playerOpened;
    }

    @JsonProperty("@id")
    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

}
