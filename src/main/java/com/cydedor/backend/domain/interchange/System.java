package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The system of a lotto ticket: how many numbers of the played ones make a combination.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class System implements Serializable {
    /**
     * This class hides java.lang.System in its package. Params start empty; their order counts for
     * equality, so [3, 4] and [4, 3] are different systems.
     */
    private List<Integer> params = new ArrayList<>();

    public List<Integer> getParams() {
        return params;
    }

    public void setParams(List<Integer> params) {
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        System that = (System) o;
        return Objects.equals(params, that.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(params);
    }

    @Override
    public String toString() {
        return "System{"
                + "params=" + params
                + "}";
    }
}
