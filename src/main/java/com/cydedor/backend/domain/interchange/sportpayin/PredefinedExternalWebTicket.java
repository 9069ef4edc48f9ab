package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A predefined ticket to pay in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedExternalWebTicket {
    private Double amount;
    private Integer origin;
    /**
     * Boxed Long that is null when absent, and equals treats two null ids as equal.
     */
    private Long predefinedTicketId;
    /**
     * Starts empty, but a JSON null or setRows(null) replaces it with null. Rows compare in order,
     * so reordering them makes an unequal ticket.
     */
    private List<PredefinedRow> rows = new ArrayList<>();

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getOrigin() {
        return origin;
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    public Long getPredefinedTicketId() {
        return predefinedTicketId;
    }

    public void setPredefinedTicketId(Long predefinedTicketId) {
        this.predefinedTicketId = predefinedTicketId;
    }

    public List<PredefinedRow> getRows() {
        // Returns the live list, not a copy.
        return rows;
    }

    public void setRows(List<PredefinedRow> rows) {
        this.rows = rows;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredefinedExternalWebTicket that = (PredefinedExternalWebTicket) o;
        return Objects.equals(amount, that.amount) && Objects.equals(origin, that.origin) && Objects.equals(predefinedTicketId, that.predefinedTicketId) && Objects.equals(rows, that.rows);
    }

    @Override
    public int hashCode() {
        // A fresh object hashes to 923522. The three nulls give 29791, then the empty row list
        // adds 1 after multiplying by 31.
        return Objects.hash(amount, origin, predefinedTicketId, rows);
    }

    @Override
    public String toString() {
        return "PredefinedExternalWebTicket{"
                + "amount=" + amount
                + ", origin=" + origin
                + ", predefinedTicketId=" + predefinedTicketId
                + ", rows=" + rows
                + "}";
    }
}
