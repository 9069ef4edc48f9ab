/*
 * Wraps the outcome of a bank account edit as a single status value read from JSON, ignoring any
 * other properties.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankAccountEditResponseDTO {

    private BankAccountEditResponseStatus status;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BankAccountEditResponseDTO that = (BankAccountEditResponseDTO) o;

        // Enum constants are singletons, so reference comparison is enough. Two objects with null
        // status are equal, and hashCode gives them 0.
        return status == that.status;

    }

    public BankAccountEditResponseStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return status != null ? status.hashCode() : 0;
    }

    public void setStatus(BankAccountEditResponseStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BankAccountEditResponseDTO{" +
                "status=" + status +
                '}';
    }
}
