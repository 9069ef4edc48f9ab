package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The sport ticket to pay in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalWebTicket implements Serializable {
    private Double amount;
    /**
     * Boxed Long that stays null when the JSON has no id, and equals treats two null ids as equal.
     */
    private Long id;
    private Integer origin;
    private Long roundId;
    /**
     * Empty by default, but a JSON null or setRows(null) replaces it with null.
     */
    private List<Row> rows = new ArrayList<>();
    /**
     * Starts empty. Rows and systems are both compared in order by equals.
     */
    private List<System> systems = new ArrayList<>();

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOrigin() {
        return origin;
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    public Long getRoundId() {
        return roundId;
    }

    public void setRoundId(Long roundId) {
        this.roundId = roundId;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public List<System> getSystems() {
        return systems;
    }

    public void setSystems(List<System> systems) {
        this.systems = systems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Every field takes part, including both lists, so two tickets with the same rows in
        // another order are unequal.
        ExternalWebTicket that = (ExternalWebTicket) o;
        return Objects.equals(amount, that.amount) && Objects.equals(id, that.id) && Objects.equals(origin, that.origin) && Objects.equals(roundId, that.roundId) && Objects.equals(rows, that.rows) && Objects.equals(systems, that.systems);
    }

    @Override
    public int hashCode() {
        // A fresh ticket hashes to 887503713. The four nulls give 923521, then each empty list
        // adds 1 after multiplying by 31.
        return Objects.hash(amount, id, origin, roundId, rows, systems);
    }

    @Override
    public String toString() {
        return "ExternalWebTicket{"
                + "amount=" + amount
                + ", id=" + id
                + ", origin=" + origin
                + ", roundId=" + roundId
                + ", rows=" + rows
                + ", systems=" + systems
                + "}";
    }
}
