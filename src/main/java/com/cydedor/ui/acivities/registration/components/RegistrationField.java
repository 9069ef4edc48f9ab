/*
 * Contract for every registration form field: validate, show or clear an error, add its value to
 * the shared form map, and expose its view.
 */
package com.cydedor.ui.acivities.registration.components;

import android.view.View;

import java.util.HashMap;

public interface RegistrationField {
    boolean isValidated();

    void showError();

    void clearError();

    void addValue(HashMap<String, String> hashMap);

    View getView();
}
