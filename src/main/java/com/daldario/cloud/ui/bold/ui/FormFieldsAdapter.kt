/*
 * Builds form field views from FormData into a container and later writes their values back.
 * createFields picks a text, selection or rating component for each field, tags it with the
 * field's index and chains focus from one view to the next. validate and saveFilledValues then
 * walk the container's children and copy each component's data into the field at that index.
 */
package com.daldario.cloud.ui.bold.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.view.ViewCompat

import com.daldario.cloud.core.utils.children
import com.daldario.cloud.core.utils.lazyM
import com.daldario.cloud.integration.bold.core.FormData
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.integration.bold.visitorapi.FormFieldType
import com.daldario.cloud.ui.bold.ui.boldFormComponents.BaseFormComponent
import com.daldario.cloud.ui.bold.ui.boldFormComponents.RatingView
import com.daldario.cloud.ui.bold.ui.boldFormComponents.SelectionView
import com.daldario.cloud.ui.bold.ui.boldFormComponents.TextInputView
import com.daldario.cloud.ui.databinding.FormRatingCmpBinding
import com.daldario.cloud.ui.databinding.FormSelectCmpBinding
import com.daldario.cloud.ui.databinding.FormTextCmpBinding

class FormFieldsAdapter(private var formData: FormData, context: Context) {

    /**
     * A single forwarder is handed to every SelectionView, so the outer listener can be replaced
     * or cleared after the views exist; events are dropped while it is null.
     */
    private val selectionListener = object : SelectionListener {
        override fun onSelectedOption(selectionSpec: SelectionSpec) {
            innerSelectionListener?.onSelectedOption(selectionSpec)
        }
    }

    private var innerSelectionListener: SelectionListener? = null

    fun setOptionSelectionListener(listener: SelectionListener?) {
        innerSelectionListener = listener
    }

    private var fieldsContainer: ViewGroup? = null

    /**
     * Shared by all components; it supplies the gap used as each field's top margin and the
     * padding applied on all four sides.
     */
    var frmConfiguration: FormConfiguration by lazyM { FormConfiguration(context) }

    private fun getTextInputView(context: Context, formField: FormField, formConfiguration: FormConfiguration): BaseFormComponent<FormTextCmpBinding> {
        return TextInputView(context, formField, formConfiguration)
    }

    private fun getSelectionView(context: Context, formField: FormField, formConfiguration: FormConfiguration): BaseFormComponent<FormSelectCmpBinding> {
        return SelectionView(context, formField, formConfiguration).also {
            it.selectionChangeListener = selectionListener
        }
    }

    private fun getRatingView(context: Context, formField: FormField, formConfiguration: FormConfiguration): BaseFormComponent<FormRatingCmpBinding> {
        return RatingView(context, formField, formConfiguration)
    }

    fun getErrorMessage(): String? {
        return formData.getString("api#chat#required_error")
    }

    /**
     * Must run before validate or saveFilledValues, which only find components through the
     * container stored here; fields of other types get no view.
     */
    fun createFields(context: Context, container: ViewGroup, nextFocusId: Int) {
        fieldsContainer = container
        var prevView: View? = null
        // Indexes count every field, so for Text, an unmatched type and Rating the two views get
        // tags 0 and 2; label and error text are replaced from the strings map when their keys
        // exist.
        formData.getFields()?.forEachIndexed { index, formField ->
            formData.strings[formField.labelBrandingKey]?.let { formField.label = it }
            formData.strings[formField.errorBrandingKey]?.let { formField.validationError = it }
            val newView = when (formField.type) {
                FormFieldType.Text, FormFieldType.Email, FormFieldType.Phone -> {
                    getTextInputView(context, formField, frmConfiguration)
                }
                FormFieldType.Select, FormFieldType.Radio -> {
                    getSelectionView(context, formField, frmConfiguration)
                }
                FormFieldType.Rating -> {
                    getRatingView(context, formField, frmConfiguration)
                }

                else -> null
            }

            newView?.let { view ->
                getErrorMessage()?.let { view.requiredText = it }
                view.id = ViewCompat.generateViewId()
                // the tag keeps the field's index in formData.fields
                view.tag = index
                // Links the previous view's down and forward focus to this one, and a previous
                // text input switches its keyboard action to Next.
                prevView?.nextFocusDownId = view.id
                prevView?.nextFocusForwardId = view.id
                (prevView as? TextInputView)?.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                fieldsContainer?.let { fldCont ->
                    val layoutPrms = newView.layoutParams
                    // Margin and padding are set only when the component already carries
                    // margin-capable layout params.
                    if (layoutPrms is ViewGroup.MarginLayoutParams) {
                        layoutPrms.topMargin = frmConfiguration.fieldsGap
                        view.setPadding(frmConfiguration.fieldPadding
                            , frmConfiguration.fieldPadding
                            , frmConfiguration.fieldPadding
                            , frmConfiguration.fieldPadding)
                    }
                    fldCont.addView(view, layoutPrms)
                }
                prevView = view
            }
        }
        // The container's last child then hands focus on to the caller's view.
        setNextFocusForward(nextFocusId)
        fieldsContainer?.invalidate()
    }

    fun setNextFocusForward(id: Int) {
        getLastView()?.let {
            it.nextFocusForwardId = id
            it.nextFocusDownId = id
        }
    }

    private fun getLastView(): View? {
        return fieldsContainer?.children()?.lastOrNull()
    }

    fun validate(): Boolean {
        return saveFilledValues { formComponent -> formComponent.validate() }
    }

    /**
     * Children are read in container order; the first component failing the precondition returns
     * false at once, so components before it are already saved and later ones are not. Without a
     * container nothing is saved and the result is true.
     */
    fun saveFilledValues(precondition: ((FormComponent) -> Boolean)? = null): Boolean {
        fieldsContainer?.let { container ->
            for (viewID in 0 until container.childCount) {
                val view = container.getChildAt(viewID)
                if (view is FormComponent) {
                    if (precondition == null || precondition(view)) {
                        // The tag set in createFields maps the child back to its field, not to its
                        // position in the container.
                        val index = view.tag as Int
                        formData.getFields()?.get(index)?.let {
                            it.value = view.data
                        }
                    } else return false
                }
            }
        }
        return true
    }


}
