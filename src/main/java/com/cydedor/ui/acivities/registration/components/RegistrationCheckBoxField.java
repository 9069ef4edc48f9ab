/*
 * A horizontal row with a checkbox and a link, used as one registration form field. Validation is
 * delegated to an optional callback that receives the checkbox. Errors appear as a long Snackbar
 * instead of inline, so clearError has nothing to remove. The field writes its value into the
 * shared form map under its key: either the checked state, or, for the "captcha" key, the token
 * held in the checkbox tag.
 */
package com.cydedor.ui.acivities.registration.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;

import java.util.HashMap;

public class RegistrationCheckBoxField extends LinearLayout implements RegistrationField {

    private CheckBox checkBox;
    private TextView link;
    private int errorResId;
    private RegistrationFieldBuilder.OnValidationAction<CheckBox> onValidationAction;
    private String key;

    public RegistrationCheckBoxField(Context context) {
        this(context, null);
    }

    public RegistrationCheckBoxField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegistrationCheckBoxField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this layout merges the inflated children into it, which is what lets the
        // findViewById calls below find the checkbox and link.
        LayoutInflater.from(context).inflate(R.layout.merge_registration_checkbox, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        checkBox = findViewById(R.id.check_box);
        link = findViewById(R.id.link);
    }

    @Override
    public boolean isValidated() {
        // A field with no validation action always passes.
        return onValidationAction == null || onValidationAction.validate(checkBox);
    }

    @Override
    public void showError() {
        // The Snackbar is anchored to this view and shows the message from errorResId.
        Snackbar.make(this, errorResId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void clearError() {

    }

    @Override
    public void addValue(HashMap<String, String> hashMap) {
        // The captcha checkbox keeps its token in the view tag
        if ("captcha".equals(key)) {
            // The tag must be set before values are collected, because a null tag throws a
            // NullPointerException here.
            hashMap.put(key, checkBox.getTag().toString());
        } else if (key != null) {
            // Stores "true" or "false". A field with a null key adds nothing.
            hashMap.put(key, String.valueOf(checkBox.isChecked()));
        }
    }

    @Override
    public View getView() {
        return this;
    }

    public void setLabel(int labelResId) {
        checkBox.setText(labelResId);
    }

    public void setLink(int linkResId) {
        link.setText(linkResId);
    }

    public void setCheckedAction(RegistrationFieldBuilder.OnCheckedAction onCheckedAction) {
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckedAction.checked(compoundButton, b));
    }

    public void setValidationAction(RegistrationFieldBuilder.OnValidationAction<CheckBox> onValidationAction) {
        this.onValidationAction = onValidationAction;
    }


    public void setErrorResId(int errorResId) {
        this.errorResId = errorResId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Unchecking a checked box also fires any listener installed by setCheckedAction.
     */
    public void deselect() {
        checkBox.setChecked(false);
    }

    public void setOnLinkClickListener(RegistrationFieldBuilder.OnClickedAction onClickedAction) {
        link.setOnClickListener(view -> onClickedAction.clicked(view));
    }
}
