/*
 * Holds form data as LiveData and relays submission results and language-change requests through
 * two SingleLiveData channels to whatever observers the host registers. Each observe method first
 * removes the owner's earlier observers, so an owner keeps at most one per channel, and a null
 * observer just clears them.
 */
package com.daldario.cloud.ui.bold.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.daldario.cloud.integration.bold.core.FormData
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.ui.utils.SingleLiveData

class ChatFormViewModel: ViewModel() {

  var configuration: FormConfiguration? = null
    private set

  private val formLiveData = MutableLiveData<FormData>()
  private val submitForm = SingleLiveData<StateEvent>()
  /**
   * Each request pairs the chosen value with a callback that the observer must invoke with the
   * verification outcome.
   */
  private val languageChange = SingleLiveData<Pair<String, (isVerified: Boolean, state: String?) -> Unit>>()

  /**
   * Null until onFormData first sets a value.
   */
  val data: FormData?
    get() = formLiveData.value

  /**
   * Uses setValue, so it must be called on the main thread.
   */
  fun onFormData(formData: FormData) {
    formLiveData.value = formData
  }

  fun observeFormData(owner: LifecycleOwner, observer: Observer<FormData>?) {
    formLiveData.removeObservers(owner)
    observer?.let { formLiveData.observe(owner, it) }
  }

  fun observeSubmission(owner: LifecycleOwner, observer: Observer<StateEvent>?) {
    submitForm.removeObservers(owner)
    observer?.let {
      submitForm.observe(
        owner,
        it
      )
    }
  }

  fun onSubmitForm(results: StateEvent?) {
    submitForm.value = results
  }

  fun observeLanguageChanges(owner: LifecycleOwner, observer: Observer<Pair<String, (isVerified: Boolean, state: String?) -> Unit>>?) {
    languageChange.removeObservers(owner)
    observer?.let {
      languageChange.observe(
        owner,
        it
      )
    }
  }

  fun onLanguageChanged(languageData: Pair<String, (isVerified: Boolean, state: String?) -> Unit>?) {
    languageChange.value = languageData
  }
}
