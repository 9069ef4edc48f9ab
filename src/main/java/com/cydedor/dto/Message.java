package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Objects;

/**
 * The text of an inbox message inside a {@link MessageContent}. Equality covers all four fields,
 * so the message part of two copies of one message compares equal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Message {

    private String subject;
    private String description;
    private String body;
    private String createdAt;
    /** The files attached to the message (none when the message has none). */
    private List<Attachment> attachments;

    /**
     * Attachments are left out of equality, so two messages that differ only in their attachments
     * compare equal. The getClass check means a subclass instance never equals a Message.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Message that = (Message) o;
        return Objects.equals(subject, that.subject) &&
                Objects.equals(description, that.description) &&
                Objects.equals(body, that.body) &&
                Objects.equals(createdAt, that.createdAt);
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Must hash the same four fields that equals compares, or equal messages could land in
     * different hash buckets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(subject, description, body, createdAt);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
