package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A system of a sport ticket: its parameters (e.g. 2/3) and rows.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class System implements Serializable {
    /**
     * Shares its simple name with java.lang.System, so in this package and in files importing it,
     * java.lang.System must be written in full. Params stay text, e.g. "2/3", unparsed here.
     */
    private String params;
    private List<Row> rows = new ArrayList<>();

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    /**
     * Rows are compared in order, each through Row and so through Match's id and matchNumber.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        System that = (System) o;
        return Objects.equals(params, that.params) && Objects.equals(rows, that.rows);
    }

    @Override
    public int hashCode() {
        return Objects.hash(params, rows);
    }

    @Override
    public String toString() {
        return "System{"
                + "params=" + params
                + ", rows=" + rows
                + "}";
    }
}
