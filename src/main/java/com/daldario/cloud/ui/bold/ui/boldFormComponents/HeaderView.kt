/*
 * Shows one heading line for a form; it is inflated into itself on first attach and restyled from
 * the optional form configuration on every attach. The required flag only affects text set
 * afterwards, so setRequired has to come before setText for the star prefix to appear.
 */
package com.daldario.cloud.ui.bold.ui.boldFormComponents

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.daldario.cloud.ui.bold.ui.FormConfiguration
import com.daldario.cloud.ui.databinding.FormHeaderCmpBinding

class HeaderView(context: Context) : LinearLayout(context) {
    private var isRequired = false
    lateinit var binding: FormHeaderCmpBinding
    var formConfiguration: FormConfiguration? = null


    init {
        // Defaults to full width and content height unless the creator already set layout params.
        if (layoutParams == null) {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!::binding.isInitialized) {
            binding = FormHeaderCmpBinding.inflate(LayoutInflater.from(context), this)
        }

        binding.bcFormAdditionalHeading.apply {
            formConfiguration?.fieldMainTextStyle?.let { style ->
                style.color?.let {
                    setTextColor(it.toInt())
                }
                style.font?.let {
                    typeface = it
                }
                style.size?.let {
                    // Sizes are truncated to whole units before use, so 14.7 becomes 14.
                    textSize = it.toInt().toFloat()
                }
            }
            invalidate()
        }
    }

    fun setText(titleText: Editable) {
        setText(titleText.toString())
    }

    fun setText(titleText: String) {
        // The binding exists only after the first attach, so text can be set only once the view
        // has been attached.
        binding.bcFormAdditionalHeading.text = if (isRequired) "* $titleText" else titleText
    }

    override fun getBackground(): Drawable? {
        return binding.bcFormAdditionalHeading.background
    }

    fun setError(errorText: String) {
        binding.bcFormAdditionalHeading.error = errorText
    }

    fun setRequired(isRequired: Boolean) {
        this.isRequired = isRequired
    }

}
