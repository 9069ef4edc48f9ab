/*
 * Holds the outcome of a wallet call as a status string plus a nested Message with a code and a
 * description, both read from JSON with unknown properties ignored. The outer equals, hashCode and
 * toString hand off to Message's own versions, so two responses match only when status, code and
 * description all match.
 */
package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class CustomerWalletResponse {
    private String status;
    private Message message;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerWalletResponse that = (CustomerWalletResponse) o;
        return Objects.equals(status, that.status)
                && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(status);
        // A null message hashes as 0, so a response that has only a status still hashes without
        // error.
        result = 31 * result + Objects.hashCode(message);
        return result;
    }

    @Override
    public String toString() {
        // The message prints through Message.toString, or as "null" when it is absent.
        return "CustomerWalletResponse{status='" + status + "', message=" + message + "}";
    }

    @Getter
    @Setter
    public static class Message {
        private String code;
        private String description;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Message that = (Message) o;
            return Objects.equals(code, that.code)
                    && Objects.equals(description, that.description);
        }

        @Override
        public int hashCode() {
            int result = Objects.hashCode(code);
            result = 31 * result + Objects.hashCode(description);
            return result;
        }

        @Override
        public String toString() {
            return "Message{code='" + code + "', description='" + description + "'}";
        }
    }
}
