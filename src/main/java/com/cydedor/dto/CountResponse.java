package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A count, such as the number of unread inbox messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountResponse {

    /**
     * Boxed, so an answer without count leaves null, and unboxing that to int throws.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
