/*
 * Two password inputs stacked vertically and treated as one form field, where only the first
 * input's wrapper shows errors. The field is valid when the password is non-empty, both inputs
 * match, and the optional callback accepts the first input. showError picks its message by which
 * check failed. Only the first input's text is submitted.
 */
package com.cydedor.ui.acivities.registration.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

import java.util.HashMap;

public class RegistrationRepeatPasswordField extends LinearLayout implements RegistrationField {

    private TextInputLayout passwordWrapper;
    private AppCompatEditText password;
    private AppCompatEditText repeatPassword;
    private int errorRes;
    private String key;
    private RegistrationFieldBuilder.OnValidationAction<AppCompatEditText> onValidationAction;

    public RegistrationRepeatPasswordField(Context context) {
        this(context, null);
    }

    public RegistrationRepeatPasswordField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegistrationRepeatPasswordField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Merging into this layout lets the findViewById calls below find the wrapper and both
        // inputs.
        LayoutInflater.from(context).inflate(R.layout.merge_registration_repeat_password, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        passwordWrapper = findViewById(R.id.password_wrapper);
        password = findViewById(R.id.password);
        repeatPassword = findViewById(R.id.repeat_password);
    }

    @Override
    public boolean isValidated() {
        // Checks short-circuit in order. "abc" and "abc" with no callback is true. Two empty
        // inputs are false because the length check fails. "abc" and "abd" is false before the
        // callback runs.
        return password.getText().toString().length() > 0
                && password.getText().toString().equals(repeatPassword.getText().toString())
                && (onValidationAction == null || onValidationAction.validate(password));
    }

    @Override
    public void showError() {
        // If both inputs are non-empty and equal, the failure must have come from the callback, so
        // errorRes is shown. Otherwise, including the empty case, the mismatch message is shown.
        if(password.getText().toString().length() > 0
                && password.getText().toString().equals(repeatPassword.getText().toString())) {
            passwordWrapper.setError(getResources().getString(errorRes));
        } else {
            passwordWrapper.setError(getResources().getString(R.string.password_not_matching));
        }
    }

    @Override
    public void clearError() {
        passwordWrapper.setError(null);
    }

    @Override
    public void addValue(HashMap<String, String> hashMap) {
        // The repeated password is used only for validation and never enters the form map.
        hashMap.put(key, password.getText().toString());
    }

    @Override
    public View getView() {
        return this;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    public void setOnValidationAction(RegistrationFieldBuilder.OnValidationAction<AppCompatEditText> onValidationAction) {
        this.onValidationAction = onValidationAction;
    }
}
