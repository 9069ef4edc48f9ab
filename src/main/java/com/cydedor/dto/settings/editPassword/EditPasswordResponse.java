/*
 * Carries one status flag, false by default; no setter is declared.
 */
package com.cydedor.dto.settings.editPassword;

public class EditPasswordResponse {

    private boolean status;

    public EditPasswordResponse() {

    }

    public boolean isStatus() {
        return status;
    }
}
