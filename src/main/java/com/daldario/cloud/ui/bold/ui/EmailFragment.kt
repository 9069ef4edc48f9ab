/*
 * Dialog that asks for an email, using the same activity-scoped ChatFormViewModel as ChatForm. Its
 * label and OK text come from the form data. OK writes a valid address into the chat form's
 * "email" field, posts Accepted and dismisses, while cancel posts Canceled and dismisses.
 */
package com.daldario.cloud.ui.bold.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.daldario.cloud.core.utils.isEmail
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.EmailFragmentBinding

internal class EmailFragment: DialogFragment() {
  private var _binding: EmailFragmentBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, which clears the backing field.
   */
  private val binding get() = _binding!!

  private val formViewModel: ChatFormViewModel by lazy {
    ViewModelProviders.of(requireActivity()).get(ChatFormViewModel::class.java)
  }

  /**
   * Window animations are set in onStart, once the dialog and its window exist.
   */
  override fun onStart() {
    super.onStart()
    dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = EmailFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    build()
  }

  fun build() {
    with(binding) {
      emailLabel.text = formViewModel.data?.getIntroMessage()
      okBtn.apply {
        text = formViewModel.data?.getSubmitButton()
        setOnClickListener {
          submit()
        }
      }

      cancelBtn.setOnClickListener {
        cancel()
      }

      emailEdit.requestFocus()
    }
  }

  private fun cancel() {
    // The cancel event is posted to the view model so the host learns the form was canceled.
    formViewModel.onSubmitForm(StateEvent("Canceled"))
    dismiss()
  }

  fun submit() {
    // The error log is reached when no chat form exists or the email fails validation, and in that
    // case the dialog stays open.
    formViewModel.data?.chatForm?.let { chatForm -> // make sure the chat form is available before submitting
      validate()?.let { email ->
        chatForm.getFormField("email")?.value = email
        formViewModel.onSubmitForm(StateEvent ("Accepted", data = chatForm))
        dismiss()
        return
      }
    }

    Log.e("EmailForm", ">>> Something went wrong, form submission can't be done.")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * Returns the entered text when isEmail accepts it; otherwise shows the form's "api#email#error"
   * string as the field error and returns null.
   */
  private fun validate(): String? {
    with(binding.emailEdit) {
      val email = text.toString()
      return if (isEmail(email)) {
        email
      } else {
        error = formViewModel.data?.getString("api#email#error")
        null
      }
    }
  }
}
