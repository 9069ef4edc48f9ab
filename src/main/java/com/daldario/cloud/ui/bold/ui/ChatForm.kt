/*
 * Renders a dynamic form whose field views a FormFieldsAdapter builds from data in an
 * activity-scoped ChatFormViewModel. build renders any data already present, then observes
 * updates, which rebuild the fields through updateForm. A validated submit posts an Accepted event
 * carrying the chat form and pops the back stack. Leaving without submitting posts Canceled from
 * onStop.
 */
package com.daldario.cloud.ui.bold.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.daldario.cloud.core.utils.TextTagHandler
import com.daldario.cloud.core.utils.hideKeyboard
import com.daldario.cloud.integration.bold.core.FormData
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.BoldFormBinding
import com.daldario.cloud.ui.fragments.BoundFragment

internal class ChatForm : BoundFragment<BoldFormBinding>() {

  /**
   * Scoped to the activity, so EmailFragment and the host share this same instance and its events.
   */
  private val formViewModel: ChatFormViewModel by lazy {
    ViewModelProviders.of(requireActivity()).get(ChatFormViewModel::class.java)
  }

  private lateinit var formFieldsAdapter: FormFieldsAdapter
  /**
   * Set once an Accepted event is posted, so onStop does not also post Canceled.
   */
  private var isSubmitted = false

  companion object {
    /**
     * Only the "EmailForm" type yields the email dialog; any other string, including unknown ones,
     * yields this form.
     */
    fun create(formType: String): Fragment {
      return when (formType) {
        "EmailForm" -> EmailFragment()
        else -> ChatForm()
      }
    }
  }

  private val selectionListener = object: SelectionListener {
    override fun onSelectedOption(selectionSpec: SelectionSpec) {
      if (selectionSpec.fieldKey == "language") {
        handleLanguageSelection(selectionSpec)
      }
    }
  }

  override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = BoldFormBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    build()
  }

  /**
   * The first update creates the adapter, the listeners and the pan input mode. Later updates keep
   * the adapter and call its saveFilledValues, then clear and recreate the field views.
   */
  private fun updateForm(data: FormData) {
    context?.let { context ->
      if (!::formFieldsAdapter.isInitialized) {
        formFieldsAdapter = FormFieldsAdapter(data, context).apply {
          frmConfiguration = (
            formViewModel.configuration ?: FormConfiguration(context)
          )
        }
        setListeners()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
      } else {
        formFieldsAdapter.saveFilledValues()
      }
      binding.formFieldsContainer.removeAllViews()
      initBrandedFields(context, data)
    }
  }

  fun build() {
    formViewModel.data?.let { data ->
      context?.let { context ->
        formFieldsAdapter = FormFieldsAdapter(data, context).apply {
          frmConfiguration = (
            formViewModel.configuration ?: FormConfiguration(context)
          )
        }
        setListeners()
        initBrandedFields(context, data)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
      }
    }

    // observeFormData drops this fragment's earlier observers first, so a repeated build does not
    // stack them; null data is ignored.
    formViewModel.observeFormData(this) { data ->
      Log.i("ChatForm", "Got form data update")
      data?.let { updateForm(it) }
    }
  }

  private fun handleLanguageSelection(selectionSpec: SelectionSpec) {
    // only a change from a previously selected language is forwarded
    val localeChange = selectionSpec.selectedOption.value
      .takeUnless { selectionSpec.prevOption?.let { option -> it == option.value } ?: true }
    // Example: previous option "en" and selected "fr" forwards "fr" and shows progress until the
    // callback hides it and passes the result to onVerified.
    localeChange?.let {
      binding.inProgress.visibility = View.VISIBLE
      formViewModel.onLanguageChanged(localeChange to { isOk: Boolean, state: String? ->
        binding.inProgress.visibility = View.GONE
        selectionSpec.onVerified(isOk, state)
      })
    }
  }

  private fun setListeners() {
    with(binding) {
      formSubmitButton.apply {
        setOnFocusChangeListener { v, hasFocus ->
          if (hasFocus) {
            context?.let { context ->
              hideKeyboard(context, v)
            }
          }
        }

        setOnClickListener {
          if (formFieldsAdapter.validate()) {
            submit()
          }
        }
      }
    }

    formFieldsAdapter.setOptionSelectionListener(selectionListener)
  }

  private fun initBrandedFields(context: Context, formData: FormData) {
    with(binding) {
      // The intro message is shown only when it is non-empty and the form has more than one field;
      // with one field or a null list the title is empty.
      formTitle.text = formData.getIntroMessage().takeIf { it?.isNotEmpty() ?: false && formData.getFields()?.size ?: 0 > 1 }?.let { TextTagHandler.getSpannedHtml(it) } ?: ""
      formSubmitButton.text = formData.getSubmitButton()
      formFieldsAdapter.createFields(context, formFieldsContainer, R.id.form_submit_button)
    }
  }

  fun submit() {
    formViewModel.data?.chatForm?.let { // make sure the chat form is available before submitting
      isSubmitted = true
      formViewModel.onSubmitForm(StateEvent("Accepted", data = it))
      // The log below is reached when there is no chat form or no fragment manager to pop.
      fragmentManager?.run {
        popBackStack()
        return
      }
    }

    Log.e("ChatForm", ">>> Something went wrong, form submission can't be done.")
  }

  override fun onStop() {
    // Only a real removal or a finishing activity counts as leaving; the pan input mode set during
    // build is swapped back for resize.
    if (isRemoving || activity?.isFinishing == true) {
      if (!isSubmitted) {
        formViewModel.onSubmitForm(StateEvent("Canceled"))
      }

      activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    super.onStop()
  }

}
