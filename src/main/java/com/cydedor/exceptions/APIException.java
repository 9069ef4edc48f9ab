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

    /**
     * The error answer's body as text (null when there is none).
     */
    public String getErrorBody() {
        return getErrorBody(String.class);
    }

    /**
     * The error answer's body (kept as the code by ResponseBodyAnalyzer) read as the given type;
     * the text itself for String, null when there is no body or it does not read as that type.
     */
    public <T> T getErrorBody(Class<T> type) {
        if (code == null) {
            return null;
        }
        if (type == String.class) {
            return type.cast(code);
        }
        try {
            return mapper.readValue(code, type);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
