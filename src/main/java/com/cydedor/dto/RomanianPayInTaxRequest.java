/*
 * Request that names a parameter type and a groupation for a pay-in tax lookup.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RomanianPayInTaxRequest {

    public int getGroupation() {
        return groupation;
    }

    public int getParamType() {
        return paramType;
    }

    public void setGroupation(int groupation) {
        this.groupation = groupation;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    /**
     * Defaults to 9, so a request built without calling setParamType still sends 9. groupation has
     * no initializer and stays 0 unless set.
     */
    private int paramType = 9;
    private int groupation;
}
