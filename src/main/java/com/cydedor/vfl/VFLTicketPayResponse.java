package com.cydedor.vfl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The answer to a bet slip pay-in: its uuid, status and message.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLTicketPayResponse {
    private String uuid;
    private String status;
    private String message;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VFLTicketPayResponse that = (VFLTicketPayResponse) o;
        return Objects.equals(uuid, that.uuid) && Objects.equals(status, that.status) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, status, message);
    }

    @Override
    public String toString() {
        return "VFLTicketPayResponse{"
                + "uuid=" + uuid
                + ", status=" + status
                + ", message=" + message
                + "}";
    }
}
