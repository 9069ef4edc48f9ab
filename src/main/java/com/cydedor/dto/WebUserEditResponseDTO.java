package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of editing one field of the user's data; field names the one that failed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserEditResponseDTO {

    private boolean status;
    /**
     * Null when the no-argument or one-argument constructor is used, so a success response names
     * no field.
     */
    private EditDataField field;

    /**
     * Jackson needs this constructor to build the object before calling the setters.
     */
    public WebUserEditResponseDTO() {
    }

    public WebUserEditResponseDTO(boolean status) {
        this.status = status;
    }

    public WebUserEditResponseDTO(boolean status, EditDataField field) {
        this.status = status;
        this.field = field;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public EditDataField getField() {
        return field;
    }

    public void setField(EditDataField field) {
        this.field = field;
    }
}
