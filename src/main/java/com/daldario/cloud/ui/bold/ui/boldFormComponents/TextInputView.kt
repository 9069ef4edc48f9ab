/*
 * Shows a form field as a text input inside a labelled layout and validates its trimmed text by
 * field type. On attach, it loads the stored value, sets the label as the hint and picks a
 * single-line, type-specific keyboard unless the field is multi-line. It also shows any additional
 * heading and applies the optional styling configuration. validate accepts blank text only for
 * optional fields and otherwise checks email and phone formats; on failure, onError focuses the
 * input and sets its error. Focus on the outer view and the next-focus ids are passed to the inner
 * text field, so focus navigation runs through the input itself.
 */
package com.daldario.cloud.ui.bold.ui.boldFormComponents

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.LayoutInflater
import com.daldario.cloud.core.utils.getStringResource
import com.daldario.cloud.core.utils.isEmail
import com.daldario.cloud.core.utils.isPhone
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.integration.bold.visitorapi.FormFieldType
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.bold.ui.FormConfiguration
import com.daldario.cloud.ui.databinding.FormTextCmpBinding

@SuppressLint("ViewConstructor")
internal class TextInputView(
    context: Context,
    formField: FormField,
    formConfiguration: FormConfiguration?
) : BaseFormComponent<FormTextCmpBinding>(
        context,
        formField,
        formConfiguration
) {

    /**
     * Passes focus from the container to the text field, where typing happens.
     */
    private val myFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            binding.bcFormTextField.requestFocus()
        }
    }

    init {
        if (layoutParams == null) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        id = R.id.text_input_field
        orientation = VERTICAL
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun getViewBinding() = FormTextCmpBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Trimmed, so whitespace-only input counts as blank in validate and surrounding spaces are
     * never reported.
     */
    private fun data() = binding.bcFormTextField.text.toString().trim()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onFocusChangeListener = myFocusChangeListener
        binding.initializeLayout()
    }

    private fun FormTextCmpBinding.initializeLayout() {
        with(bcFormTextLayout) {
            // The stored value is copied in only when it is non-empty; each attach sets it again,
            // replacing any typed text.
            formField.value?.let {
                if (it.isNotEmpty() && editText != null) {
                    editText?.setText(it)
                }
            }
            hint = fieldLabel
            with(bcFormTextField) {
                // Multi-line fields get neither single-line mode nor a type-specific keyboard.
                if (!formField.isMultiLine) {
                    isSingleLine = true
                    setKeyboardInputType()
                }
                background = ColorDrawable(Color.TRANSPARENT)
            }
            formField.additionalHeading?.takeIf {
                it.isNotEmpty()
            }?.apply {
                binding.additionalHeading.text = this
                binding.additionalHeading.visibility = VISIBLE
            }
            applyConfiguration()
        }
    }

    fun onError(errorType: String) {
        binding.bcFormTextField.requestFocus()
        // Any other errorType shows the field's validationError, or a type-based fallback, rather
        // than the errorType text itself.
        if (errorType == "requiredField") {
            binding.bcFormTextField.error = requiredText
        } else {
            binding.bcFormTextField.error = getFieldValidationError()
        }
    }

    /**
     * Phone fields fall back to the phone message, and every other type falls back to the general
     * one.
     */
    private fun getFieldValidationError() =
        formField.validationError ?: context.getStringResource(
            when (formField.type) {
                FormFieldType.Phone -> R.string.api_phone_error
                else -> R.string.api_validation_error
            }
        ).toString()

    override val data: String?
        get() = data()

    /**
     * Blank input returns early without updating isValid; e.g. "  " on an optional Email field
     * returns true with no email check. Non-blank text of types other than Email and Phone is
     * always valid.
     */
    override fun validate(): Boolean {
        val data = data()
        if (data.isBlank()) {
            return if (formField.isRequired) {
                onError("requiredField")
                false
            } else {
                true
            }
        }
        isValid = with(binding.bcFormTextField) {
            when (formField.type) {
                FormFieldType.Email -> data.isEmail()
                FormFieldType.Phone -> data.isPhone()
                else -> true
            }
        }
        if (!isValid) {
            onError("generalError")
        }
        return isValid
    }

    private fun setKeyboardInputType() {
        binding.bcFormTextField.inputType = when (formField.type) {
            FormFieldType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            FormFieldType.Phone -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Sets the action the soft keyboard offers for the inner text field.
     */
    fun setImeOptions(options: Int) {
        binding.bcFormTextField.imeOptions = options
    }

    private fun applyConfiguration() {
        if (layoutParams == null) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        formConfiguration?.apply {
            fieldBackground?.let {
                background = it
            }
            fieldHintStyleRes?.let {
                binding.bcFormTextLayout.setHintTextAppearance(it)
            }
            // Size, color and font each apply to both the input and the additional heading, and
            // null values leave the defaults.
            fieldMainTextStyle.apply {
                size?.let {
                    binding.bcFormTextField.textSize = it.toFloat()
                    binding.additionalHeading.textSize = it.toFloat()
                }
                color?.let {
                    binding.bcFormTextField.setTextColor(it)
                    binding.additionalHeading.setTextColor(it)
                }
                font?.let {
                    binding.bcFormTextField.typeface = it
                    binding.additionalHeading.typeface = it
                }
            }
        }
    }

    override fun setNextFocusDownId(nextFocusDownId: Int) {
        super.setNextFocusDownId(nextFocusDownId)
        binding.bcFormTextField.nextFocusDownId = nextFocusDownId
    }

    override fun setNextFocusForwardId(nextFocusForwardId: Int) {
        super.setNextFocusForwardId(nextFocusForwardId)
        binding.bcFormTextField.nextFocusForwardId = nextFocusForwardId
    }

    /**
     * Reads come from the inner field, matching what the setters above pass on.
     */
    override fun getNextFocusDownId() = binding.bcFormTextField.nextFocusDownId

    override fun getNextFocusForwardId() = binding.bcFormTextField.nextFocusForwardId

    /**
     * Only the container's focus listener is removed; the text field keeps its text.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onFocusChangeListener = null
    }
}
