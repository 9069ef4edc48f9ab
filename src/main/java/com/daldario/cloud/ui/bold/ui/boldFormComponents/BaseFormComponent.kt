/*
 * Provides the common base for form field views built on a LinearLayout: each subclass supplies
 * its view binding and data value, and the base inflates that binding on first attach. Because
 * binding exists only after that, subclass members reading it, such as data or validation, need
 * the view attached first.
 */
package com.daldario.cloud.ui.bold.ui.boldFormComponents

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.ui.bold.ui.FormComponent
import com.daldario.cloud.ui.bold.ui.FormConfiguration

abstract class BaseFormComponent<Binding : ViewBinding>(
    context: Context,
    var formField: FormField,
    var formConfiguration: FormConfiguration?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), FormComponent {

    protected lateinit var binding: Binding
    protected val fieldLabel: String
        get() {
            formField.label?.let {
                // Required fields get a star prefix, so "Email" becomes "* Email"; a null label
                // gives an empty string.
                return when (formField.isRequired) {
                    true -> "* $it"
                    false -> it
                }
            }

            return ""
        }

    abstract override val data: String?
    abstract fun getViewBinding(): Binding

    var requiredText = "Field is mandatory"

    var isValid: Boolean = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflated on the first attach only, so a view detached and re-attached keeps one layout.
        if (!::binding.isInitialized) {
            binding = getViewBinding()
        }
    }
}
