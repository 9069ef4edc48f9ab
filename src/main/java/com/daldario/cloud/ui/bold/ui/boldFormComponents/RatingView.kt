/*
 * Presents a form field as a rating bar beside a title and reports the chosen rating as
 * whole-number text. The base inflates the binding on attach. After that, this view applies its
 * label and styling and installs a focus listener that hides the soft keyboard. Detaching removes
 * the focus and touch listeners. Validation flags an unrated required field by showing the shared
 * required message on the title.
 */
package com.daldario.cloud.ui.bold.ui.boldFormComponents

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.daldario.cloud.core.utils.hideKeyboard
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.bold.ui.FormConfiguration
import com.daldario.cloud.ui.databinding.FormRatingCmpBinding

@SuppressLint("ViewConstructor")
class RatingView constructor(context: Context, formField: FormField, formConfiguration: FormConfiguration?) : BaseFormComponent<FormRatingCmpBinding>(context, formField, formConfiguration) {

    override val data: String?
        get() {
            // Fractional ratings are truncated, so 3.5 stars reports "3"; a required field reports
            // "0" even when unrated.
            val rating = binding.bcFormRating.rating.toInt()
            // A non-required field without a positive rating yields null
            return if (formField.isRequired || rating > 0) rating.toString() else null
        }

    init {
        if (layoutParams == null) {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        id = R.id.rating_field
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true
        layoutParams
        gravity = Gravity.CENTER_VERTICAL
        // Returning false lets the touch still reach the rating bar after focus is taken, and
        // taking focus fires the keyboard-hiding listener.
        setOnTouchListener { _, _ ->
            requestFocus()
            false
        }
    }

    override fun getViewBinding(): FormRatingCmpBinding {
        return FormRatingCmpBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun validate(): Boolean {
        // Only an exact zero rating on a required field fails; any positive rating passes.
        return if (formField.isRequired && binding.bcFormRating.rating == 0F) {
            onError("requiredField")
            false
        } else {
            true
        }
    }

    fun onError(errorType: String) {
        binding.bcFormRatingTitle.error = requiredText
    }

    private val myFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            context.hideKeyboard(this)
        }
    }

    override fun onAttachedToWindow() {
        // Super must run first because it creates the binding that applyConfiguration reads.
        super.onAttachedToWindow()
        applyConfiguration()

        onFocusChangeListener = myFocusChangeListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onFocusChangeListener = null
        setOnTouchListener(null)
    }

    private fun applyConfiguration() {
        // The label is filled only while the title is empty, so repeated attaches do not overwrite
        // text already set.
        binding.bcFormRatingTitle.takeIf { it.text.isEmpty() }?.apply {
            val labelFromField = formField.label
            if (!labelFromField.isNullOrEmpty()) {
                text = labelFromField
            }
            layoutParams
            gravity = Gravity.CENTER_VERTICAL
        }

        binding.bcFormRating.apply {
            // The rating bar keeps its natural width, fills the row's height and sits at the end,
            // vertically centred.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
        }

        // Without a configuration, the layout's default background and title style stay in place.
        formConfiguration?.let { fc ->
            background = fc.ratingFieldBackground
            fc.fieldMainTextStyle.size?.let {
                binding.bcFormRatingTitle.textSize = it.toInt().toFloat()
            }
            fc.fieldMainTextStyle.color?.let {
                binding.bcFormRatingTitle.setTextColor(it.toInt())
            }
            fc.fieldMainTextStyle.font?.let {
                binding.bcFormRatingTitle.typeface = it
            }
        }
    }


}
