/*
 * Carries the result of a registration, a status string and an AuthenticationResponse, filled by
 * Jackson through the setters with unknown properties ignored. equals, hashCode and toString all
 * cover both fields, and equals and hashCode treat null values safely.
 */
package com.cydedor.dto.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.user.AuthenticationResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterAccountResponseDTO {
    private AuthenticationResponse authResponse;

    private String status;

    public RegisterAccountResponseDTO() {
        // Empty constructor
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RegisterAccountResponseDTO dto = (RegisterAccountResponseDTO) o;

        if (status != null ? !status.equals(dto.status) : dto.status != null) {
            return false;
        }
        // Whether the authResponse values match is decided by AuthenticationResponse.equals; when
        // both sides are null they match.
        return authResponse != null ? authResponse.equals(dto.authResponse) : dto.authResponse == null;
    }

    public AuthenticationResponse getAuthResponse() {
        return authResponse;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the status hash plus the authResponse hash, with each counting 0
        // when null, so a response with both fields null hashes to 0.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (authResponse != null ? authResponse.hashCode() : 0);
        return result;
    }

    public void setAuthResponse(AuthenticationResponse authResponse) {
        this.authResponse = authResponse;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "RegisterAccountResponseDTO{" +
                "status='" + status + '\'' +
                ", authResponse=" + authResponse +
                '}';
    }
}
