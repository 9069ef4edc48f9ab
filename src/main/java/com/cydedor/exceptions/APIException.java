package com.cydedor.exceptions;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Unchecked base for API failures; code is set only by the two-argument constructor and is null
 * otherwise.
 */
public class APIException extends RuntimeException {

    private final ObjectMapper mapper = new ObjectMapper();

    private String code;

    public String getCode() {
        return this.code;
    }

    /**
     * Leaves code null.
     */
    public APIException(String message) {
        super(message);
    }

    public APIException(String code, String message) {
        super(message);
        this.code = code;
    }



}
