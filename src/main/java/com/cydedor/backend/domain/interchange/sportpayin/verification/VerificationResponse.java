package com.cydedor.backend.domain.interchange.sportpayin.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The state of a ticket in verification: its status, amount and (changed) rows.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationResponse {
    private String id;
    private String status;
    /**
     * Kept as text, so Jackson does no number parsing or rounding. equals compares the text, so
     * 10.0 and 10.00 differ.
     */
    private String netoAmount;
    /**
     * Starts empty, so a response without rows has an empty list, not null.
     */
    private List<Row> rows = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNetoAmount() {
        return netoAmount;
    }

    public void setNetoAmount(String netoAmount) {
        this.netoAmount = netoAmount;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerificationResponse that = (VerificationResponse) o;
        return Objects.equals(id, that.id) && Objects.equals(status, that.status) && Objects.equals(netoAmount, that.netoAmount) && Objects.equals(rows, that.rows);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, netoAmount, rows);
    }

    @Override
    public String toString() {
        return "VerificationResponse{"
                + "id=" + id
                + ", status=" + status
                + ", netoAmount=" + netoAmount
                + ", rows=" + rows
                + "}";
    }
}
