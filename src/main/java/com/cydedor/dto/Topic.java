package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A push notification topic and whether the user is subscribed to it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Topic {
    private String topicName;
    private String status;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Equality covers both name and status, so the same topic with another subscription status is
     * a different value. hashCode uses the same two fields, which keeps hashed sets and maps
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Topic that = (Topic) o;
        return Objects.equals(topicName, that.topicName) && Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topicName, status);
    }

    @Override
    public String toString() {
        return "Topic{"
                + "topicName=" + topicName
                + ", status=" + status
                + "}";
    }
}
