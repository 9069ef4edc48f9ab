/*
 * Jackson-bound DTO that pairs a params string with a list of Row objects. equals and hashCode are
 * value-based over both fields, so results depend on Row's own equals and hashCode.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportSystem {
    private String params;
    private List<Row> rows;

    public SportSystem() {
        this.rows = new ArrayList<>();
    }

    /**
     * Uses getClass(), so a subclass instance is never equal; rows compare through List.equals,
     * which checks size, order and each Row's equals.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SportSystem sportSystem = (SportSystem)o;
        if (this.params != null ? !this.params.equals(sportSystem.params) : sportSystem.params != null)
            return false;
        if (this.rows != null) {
            if (!this.rows.equals(sportSystem.rows)) {
                return false;
            }
        } else if (sportSystem.rows != null) {
            return false;
        }
        return true;
    }

    public String getParams() {
        return this.params;
    }

    public List<Row> getRows() {
        return this.rows;
    }

    /**
     * Computes the params hash times 31 plus the rows hash, using 0 for a null field. For example,
     * null params with an empty rows list gives 0*31 + 1 = 1, since an empty List hashes to 1. The
     * hash changes whenever rows is mutated, so a SportSystem used as a hash key must not be
     * modified.
     */
    public int hashCode() {
        int i, j = 0;
        if (this.params != null) {
            i = this.params.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        if (this.rows != null)
            j = this.rows.hashCode();
        return i + j;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public String toString() {
        return "SportSystem{params='" + this.params + '\'' + ", rows=" + this.rows + '}';
    }
}
