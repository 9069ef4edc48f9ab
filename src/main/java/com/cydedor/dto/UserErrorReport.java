package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * A report of a failed update, sent as free-form fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserErrorReport {

    /**
     * Null when the JSON has no fields object; the setter keeps the given map itself.
     */
    private Map<String, String> fields;

    public Map<String, String> getFields() {
        return fields;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }
}
