/*
 * Holds the result of lifting a user's exclusion as read from JSON: a status string and the date
 * the exclusion ends. Both fields take part in equality and hashing, null-safely. The date side
 * relies on the date object type's own equals and hashCode.
 */
package com.cydedor.dto.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnexcludeUserResponseDTO {

    private String status;
    private MozzartDateObject exclusionEnd;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        UnexcludeUserResponseDTO test = (UnexcludeUserResponseDTO) obj;
        // Two nulls count as equal for either field; otherwise equals on the non-null side
        // decides.
        return (status == test.status ||
                (status != null && status.equals(test.status))) &&
                (exclusionEnd == test.exclusionEnd ||
                        (exclusionEnd != null &&
                                exclusionEnd.equals(test.exclusionEnd)));
    }

    public MozzartDateObject getExclusionEnd() {
        return exclusionEnd;
    }

    public String getStatus() {
        return status;
    }

    public int hashCode() {
        // A null field adds 0, so a response with both fields null hashes to 0.
        int hash = (status != null ? this.status.hashCode() : 0);
        hash = 31 * hash + (this.exclusionEnd != null ? this.exclusionEnd.hashCode() : 0);
        return hash;
    }

    public void setExclusionEnd(MozzartDateObject exclusionEnd) {
        this.exclusionEnd = exclusionEnd;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String toString() {
        return "UnexcludeUserResponseDTO{" +
                "status='" + status + '\'' +
                ", exclusionEnd=" + exclusionEnd +
                '}';
    }
}
