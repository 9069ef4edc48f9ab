/*
 * A Material text input layout around one edit text, used as a registration field for plain text
 * or email. Validation runs an optional callback against the edit text. A failure shows the
 * errorResId message inline on the layout, and clearError removes it. The typed text goes into the
 * shared form map under the field's key.
 */
package com.cydedor.ui.acivities.registration.components;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

import java.util.HashMap;

public class RegistrationEditTextField extends TextInputLayout implements RegistrationField {

    private AppCompatEditText editText;
    private int errorResId;
    private RegistrationFieldBuilder.OnValidationAction<AppCompatEditText> onValidationAction;
    private String key;


    /**
     * Protected, but still reachable by the builder because they share a package.
     */
    protected RegistrationEditTextField(@NonNull Context context) {
        this(context, null);
    }

    public RegistrationEditTextField(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegistrationEditTextField(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Merging into this layout is what lets findViewById locate the inner edit text.
        LayoutInflater.from(context).inflate(R.layout.merge_registration_edit_text, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText = findViewById(R.id.text);
    }

    @Override
    public boolean isValidated() {
        // A field with no validation action always passes.
        return onValidationAction == null || onValidationAction.validate(editText);
    }

    @Override
    public void showError() {
        // The string is looked up on every call, so errorResId must name a valid string resource
        // by the time an error is shown.
        setError(getResources().getString(errorResId));
    }

    @Override
    public void clearError() {
        setError(null);
    }

    @Override
    public void addValue(HashMap<String, String> hashMap) {
        // A blank input stores an empty string. A null key is stored as HashMap's null key.
        hashMap.put(key, editText.getText().toString());
    }

    @Override
    public View getView() {
        return this;
    }

    public void setPasswordType() {
        // The class flag must be combined with the variation. The password variation masks the
        // typed characters.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setEmailType() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setValidationAction(RegistrationFieldBuilder.OnValidationAction<AppCompatEditText> onValidationAction) {
        this.onValidationAction = onValidationAction;
    }

    public void setErrorResId(int errorResId) {
        this.errorResId = errorResId;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
