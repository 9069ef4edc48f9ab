package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * The system of an {@link ExternalWebTicket}: the first system row (as text), the number of
 * system rows and the combination counts joined with "+", e.g. "2+3".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class System {
    /**
     * All three are kept as text, e.g. rowCount "3", so they compare as strings.
     */
    private String firstRow;
    private String rowCount;
    private String combinations;

    public String getFirstRow() {
        return firstRow;
    }

    public void setFirstRow(String firstRow) {
        this.firstRow = firstRow;
    }

    public String getRowCount() {
        return rowCount;
    }

    public void setRowCount(String rowCount) {
        this.rowCount = rowCount;
    }

    public String getCombinations() {
        return combinations;
    }

    public void setCombinations(String combinations) {
        this.combinations = combinations;
    }

    /**
     * Inside this package the name System means this class, not java.lang.System, so calls there
     * need java.lang.System written in full.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        System that = (System) o;
        return Objects.equals(firstRow, that.firstRow) && Objects.equals(rowCount, that.rowCount)
                && Objects.equals(combinations, that.combinations);
    }

    @Override
    public int hashCode() {
        // There is no toString, so printing a system shows only the class name and hash.
        return Objects.hash(firstRow, rowCount, combinations);
    }
}
