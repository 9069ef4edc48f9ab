/*
 * Shows a form field as a dropdown spinner whose first entry is the field label, reports the
 * chosen option and checks that a required field has a choice. When attached to a window, it
 * builds the spinner adapter. It then preselects the option matching the field's stored value, or
 * else the default option, and installs an item listener; detaching removes the listeners again.
 * Each spinner selection whose value differs from the stored value goes to selectionChangeListener
 * together with the previous option. The stored value changes only when that callback reports
 * success. selectedPosition holds the choice in spinner positions, and data and validate read it.
 */
package com.daldario.cloud.ui.bold.ui.boldFormComponents

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.daldario.cloud.core.utils.hideKeyboard
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.integration.bold.visitorapi.FormFieldOption
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.bold.ui.FormConfiguration
import com.daldario.cloud.ui.bold.ui.SelectionListener
import com.daldario.cloud.ui.bold.ui.SelectionSpec
import com.daldario.cloud.ui.databinding.FormSelectCmpBinding

@SuppressLint("ViewConstructor")
internal class SelectionView(
    context: Context,
    formField: FormField,
    formConfiguration: FormConfiguration?
) : BaseFormComponent<FormSelectCmpBinding>(
    context,
    formField,
    formConfiguration
) {
    /**
     * Filled from formField.options in initSpinner; until then data returns null.
     */
    var options: List<FormFieldOption>? = null
    /**
     * Spinner position of the current choice, so 0 is the label entry and options[i] sits at i +
     * 1.
     */
    private var selectedPosition: Int = 0
    var selectionChangeListener: SelectionListener? = null
    /**
     * Gaining focus opens the dropdown, so focus navigation into this field shows its options.
     */
    private val myFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            binding.bcFormSelectSpinner.performClick()
        }
    }

    init {
        // Only caller-less views get these params; the padding dimension becomes the right and
        // bottom margins only.
        if (layoutParams == null) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                resources.getDimensionPixelSize(R.dimen.form_selection_cmp_padding).also {
                    setMargins(0, 0, it, it)
                }
            }
        }
        id = R.id.selection_field
        orientation = VERTICAL
        // Focusable so focus traversal can land here and trigger myFocusChangeListener.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun getViewBinding() =
        FormSelectCmpBinding.inflate(LayoutInflater.from(context), this)

    // Spinner position 0 is the label entry, so options are shifted by one.
    private fun data() = options?.getOrNull(selectedPosition - 1)?.value

    /**
     * Any errorType other than "requiredField" is shown word for word as the message.
     */
    fun onError(errorType: String) {
        with(binding.selectionErrorTextView) {
            text = if (errorType == "requiredField") requiredText else errorType
            visibility = VISIBLE
        }
    }

    override val data: String?
        get() = data()

    /**
     * Optional fields are always valid; required ones fail while the label entry or an option with
     * a null or empty value is selected.
     */
    override fun validate(): Boolean {
        isValid = if (formField.isRequired) {
            !data().isNullOrEmpty()
        } else {
            true
        }
        if (isValid) {
            binding.selectionErrorTextView.visibility = GONE
        } else {
            onError("requiredField")
        }
        return isValid
    }

    override fun setNextFocusDownId(nextFocusDownId: Int) {
        super.setNextFocusDownId(nextFocusDownId)
        binding.bcFormSelectSpinner.nextFocusDownId = nextFocusDownId
    }

    override fun setNextFocusForwardId(nextFocusForwardId: Int) {
        super.setNextFocusForwardId(nextFocusForwardId)
        binding.bcFormSelectSpinner.nextFocusForwardId = nextFocusForwardId
    }

    /**
     * Each time the window regains focus, the soft keyboard is hidden and this view gives up
     * focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            hideKeyboard(context, this)
            clearFocus()
        }
    }

    /**
     * Listeners and the adapter are installed on every attach and removed on detach, so a
     * re-attached view rebuilds its spinner and restores the selection from formField.value.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onFocusChangeListener = myFocusChangeListener
        initSpinner()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onFocusChangeListener = null
        binding.bcFormSelectSpinner.onItemSelectedListener = null
    }

    /**
     * With no options, the label is still set, but no adapter or item listener is installed.
     */
    private fun initSpinner() {
        val label = fieldLabel
        initSelectionLabelView(label)
        binding.bcFormSelectSpinner.onFocusChangeListener = myFocusChangeListener
        options = formField.options
        if (options == null) return
        formConfiguration?.selectionDropdownBackground?.let {
            binding.bcFormSelectSpinner.setPopupBackgroundDrawable(it)
        }
        val adapter = SelectAdapter(
            formField,
            label,
            formConfiguration,
            binding.bcFormSelectSpinner.context
        )
        binding.bcFormSelectSpinner.adapter = adapter
        // Index into options, not a spinner position: the stored value wins, and the default
        // option is used when there is no value or no option matches it; e.g. a value matching
        // options[2] gives spinner position 3.
        val selectedIndex = formField.value?.let { selectedValue ->
            val selectedOperationIndex = formField.options.indexOfFirst {
                it.value == selectedValue
            }
            if (selectedOperationIndex > -1) {
                selectedOperationIndex
            } else {
                null
            }
        } ?: formField.defaultOption?.let {
            val defaultOptionIndex = formField.options.indexOf(it)
            if (defaultOptionIndex > -1) {
                defaultOptionIndex
            } else {
                null
            }
        }
        selectedIndex?.let {
            binding.bcFormSelectSpinner.setSelection(it + 1)
        }
        binding.bcFormSelectSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Kept in spinner positions so notifySelection can look up the previous option
                    // and roll back to it.
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    if (position > 0) {
                        binding.bcFormSelectionLabel.visibility = VISIBLE
                        val selectedOption = formField.options[position - 1]
                        // Selecting the option already stored in formField.value, such as a
                        // preselected stored value, sends no notification.
                        if (formField.value != selectedOption.value) {
                            notifySelection(selectedOption, previousPosition)
                        }
                    } else {
                        binding.bcFormSelectionLabel.visibility = GONE
                    }
                    binding.selectionErrorTextView.visibility = GONE
                    // Focus is dropped after every selection, so the next focus gain opens the
                    // dropdown again.
                    clearFocus()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * prevPosition is a spinner position, and 0 or below maps to a null current option.
     * formField.value is written only in the success callback. A failure with a message moves the
     * spinner back to prevPosition, while a failure without a message leaves the new choice shown
     * but not stored.
     */
    private fun notifySelection(formFieldOption: FormFieldOption, prevPosition: Int) {
        val currentOption: FormFieldOption? =
            if (prevPosition > 0) formField.options[prevPosition - 1] else null
        selectionChangeListener?.onSelectedOption(
            SelectionSpec(
                formField.key,
                formFieldOption,
                currentOption
            ) { isSuccess, errorMessage ->
                if (isSuccess) {
                    formField.value = formFieldOption.value
                } else {
                    if (errorMessage != null) {
                        // Until the listener records the restored position, data returns null.
                        selectedPosition = -1
                        binding.bcFormSelectSpinner?.setSelection(prevPosition)
                    }
                }
            }
        )
    }

    /**
     * An empty label leaves the label view untouched, and each null style value is skipped on its
     * own.
     */
    private fun initSelectionLabelView(label: String) {
        binding.bcFormSelectionLabel.takeIf { label.isNotEmpty() }?.apply {
            text = label
            formConfiguration?.fieldMainTextStyle?.apply {
                size?.let { textSize = it.toFloat() }
                font?.let { typeface = it }
                color?.let { setTextColor(it) }
            }
        }
    }

    companion object
}
