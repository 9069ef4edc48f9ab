package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The claims of the session's JWT that the app reads.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWTBody {
    /**
     * Boxed, so a token lacking this claim gives null rather than 0; claims not declared here are
     * ignored on reading.
     */
    private Long lcMemberId;

    public Long getLcMemberId() {
        return lcMemberId;
    }

    public void setLcMemberId(Long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JWTBody that = (JWTBody) o;
        return Objects.equals(lcMemberId, that.lcMemberId);
    }

    /**
     * The hash follows the mutable field, so changing it while the object sits in a hash set hides
     * the entry.
     */
    @Override
    public int hashCode() {
        return Objects.hash(lcMemberId);
    }

    @Override
    public String toString() {
        return "JWTBody{"
                + "lcMemberId=" + lcMemberId
                + "}";
    }
}
