package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The system of a sport ticket (e.g. 2/3).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class System implements Serializable {
    /**
     * Inside this package the class name hides java.lang.System, so code here must write
     * java.lang.System in full.
     */
    private String params;
    /** The first row of the system (1-based) and the number of its rows, as text. */
    private String firstRow;
    private String rowCount;
    /** The sizes of the combinations played, as "2+3". */
    private String combinations;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        System that = (System) o;
        // All four fields count here, but toString prints only params, so two unequal systems can
        // print alike.
        return Objects.equals(params, that.params) && Objects.equals(firstRow, that.firstRow)
                && Objects.equals(rowCount, that.rowCount) && Objects.equals(combinations, that.combinations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(params, firstRow, rowCount, combinations);
    }

    @Override
    public String toString() {
        return "System{"
                + "params=" + params
                + "}";
    }
}
