/*
 * Collects settings through chained calls and then builds one form field whose concrete class
 * depends on the type. CHECKBOX yields a checkbox field, PASSWORD a repeat-password field, and
 * EMAIL or TEXT_FIELD an edit-text field. Resource ids left at 0 count as unset, and build skips
 * several setters for them. Settings are read only when build is called, so one builder can build
 * several fields.
 */
package com.cydedor.ui.acivities.registration.components;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

public class RegistrationFieldBuilder {

    public enum TYPE {
        PASSWORD, EMAIL, TEXT_FIELD, CHECKBOX
    }

    /**
     * The callback receives the field's inner view: the checkbox for CHECKBOX, and the first edit
     * text for the other types.
     */
    public interface OnValidationAction<T extends  View> {
        boolean validate(T t);
    }

    public interface OnCheckedAction {
        void checked(CompoundButton compoundButton, boolean checked);
    }

    public interface OnClickedAction {
        void clicked(View view);
    }

    private int resId;
    private int labelResId;
    private int linkResId;
    private int errorResId;
    /**
     * A builder that never calls ofType builds a plain text field.
     */
    private TYPE type = TYPE.TEXT_FIELD;
    private String key;

    /**
     * Stored without a type argument so one slot can feed setters that expect either CheckBox or
     * AppCompatEditText. The caller must give a callback matching the view type of the chosen
     * TYPE.
     */
    private OnValidationAction onValidationAction;
    private OnCheckedAction onCheckedAction;
    private OnClickedAction onClickedAction;

    /**
     * Used only by edit-text fields, where it becomes the hint.
     */
    public RegistrationFieldBuilder withHint(int resId) {
        this.resId = resId;
        return this;
    }

    /**
     * withLabel and withLink apply only to CHECKBOX fields.
     */
    public RegistrationFieldBuilder withLabel(int labelResId) {
        this.labelResId = labelResId;
        return this;
    }

    public RegistrationFieldBuilder withLink(int linkResId) {
        this.linkResId = linkResId;
        return this;
    }

    public RegistrationFieldBuilder withError(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public RegistrationFieldBuilder ofType(TYPE type) {
        this.type = type;
        return this;
    }

    public RegistrationFieldBuilder withCheckedAction(OnCheckedAction onCheckedAction) {
        this.onCheckedAction = onCheckedAction;
        return this;
    }

    public RegistrationFieldBuilder withValidationAction(OnValidationAction onValidationAction) {
        this.onValidationAction = onValidationAction;
        return this;
    }

    public RegistrationFieldBuilder withClickAction(OnClickedAction onClickedAction) {
        this.onClickedAction = onClickedAction;
        return this;
    }

    public RegistrationFieldBuilder withKey(String key) {
        this.key = key;
        return this;
    }

    public RegistrationField build(Context context) {
        if(type == TYPE.CHECKBOX) {
            RegistrationCheckBoxField registrationCheckBoxField = new RegistrationCheckBoxField(context);
            // The label is always applied, so a CHECKBOX needs withLabel.
            registrationCheckBoxField.setLabel(labelResId);
            if(linkResId != 0) {
                registrationCheckBoxField.setLink(linkResId);
            }
            if(errorResId != 0) {
                registrationCheckBoxField.setErrorResId(errorResId);
            }
            if(onCheckedAction != null) {
                registrationCheckBoxField.setCheckedAction(onCheckedAction);
            }
            if(onValidationAction != null) {
                registrationCheckBoxField.setValidationAction(onValidationAction);
            }
            if(onClickedAction != null) {
                registrationCheckBoxField.setOnLinkClickListener(view -> onClickedAction.clicked(view));
            }
            registrationCheckBoxField.setKey(key);
            return registrationCheckBoxField;
        } else if(type == TYPE.PASSWORD) {
            // The PASSWORD branch ignores the hint, label and link. It passes errorResId even when
            // it is 0.
            RegistrationRepeatPasswordField registrationRepeatPasswordField = new RegistrationRepeatPasswordField(context);
            registrationRepeatPasswordField.setKey(key);
            registrationRepeatPasswordField.setErrorRes(errorResId);
            if(onValidationAction != null) {
                registrationRepeatPasswordField.setOnValidationAction(onValidationAction);
            }
            return registrationRepeatPasswordField;
        }

        RegistrationEditTextField registrationEditTextField = new RegistrationEditTextField(context);
        // The hint is resolved unconditionally, so EMAIL and TEXT_FIELD builds need a valid
        // withHint id.
        registrationEditTextField.setHint(registrationEditTextField.getResources().getString(resId));
        if(onValidationAction != null) {
            registrationEditTextField.setValidationAction(onValidationAction);
        }

        if(errorResId != 0) {
            registrationEditTextField.setErrorResId(errorResId);
        }

        registrationEditTextField.setKey(key);

        // Only EMAIL changes the input type. TEXT_FIELD keeps the input type set by the inflated
        // layout.
        switch (type) {
            case EMAIL:
                registrationEditTextField.setEmailType();
                break;
            default:
                break;
        }

        return registrationEditTextField;

    }

}
