/*
 * Holds a payment request made of a type string and a jwt string, bound from JSON with unknown
 * properties skipped; equality and hashing use both fields.
 */
package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class TopPayRequestDTO {
    private String type;
    private String jwt;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopPayRequestDTO that = (TopPayRequestDTO) o;
        return Objects.equals(jwt, that.jwt)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // The order of the fields here only changes the hash value. It stays consistent with
        // equals because both methods cover the same two fields.
        int result = Objects.hashCode(jwt);
        result = 31 * result + Objects.hashCode(type);
        return result;
    }

    @Override
    public String toString() {
        return "TopPayRequestDTO{jwt='" + jwt + "', type='" + type + "'}";
    }
}
