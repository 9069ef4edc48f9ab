/*
 * Turns an asynchronous language change into one blocking call. change runs the supplied action
 * with this listener, waits for a language event and a form-field event, and then passes a single
 * LanguageChangeResult to the callback. Its state lives in fields that change resets on entry.
 */
package com.daldario.cloud.integration.bold.core

import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.integration.bold.visitorapi.FormFieldChangeListener
import com.daldario.cloud.integration.bold.visitorapi.LanguageChangeListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class LanguageChangeResultListener(private val formData: FormData?,
                                   private val callback: ((LanguageChangeResult) -> Unit)) :
    FormFieldChangeListener, LanguageChangeListener {

    /**
     * One count is for the confirmed language and one is for the changed form field.
     */
    private var latch = CountDownLatch(2)

    private var changeLanguage: String? = null
    private var changedField: FormField? = null
    private var error: NRError? = null

    fun change(language: String, currLanguage: String?,
               exec: ((LanguageChangeResultListener) -> Unit)): LanguageChangeResultListener {
        changeLanguage = language
        error = null
        latch = CountDownLatch(2)
        exec(this)
        // Blocks the calling thread until both events arrive, for at most 40 seconds.
        val didFinish = latch.await(40000, TimeUnit.MILLISECONDS)
        if (!didFinish) {
            error = NRError("language_change_error", "timeout_error")
        }
        callback(
            LanguageChangeResult(changeLanguage ?: currLanguage ?: "",
                formData?.takeIf { error == null }?.also { fd ->
                changedField?.let {
                    fd.updateField(it)
                }
            }, error)
        )
        return this
    }

    override fun onFormFieldChange(formField: FormField) {
        changedField = formField
        latch.countDown()
    }

    override fun onLanguageChange(language: String) {
        // A confirmation for a different language counts as not_found_error and becomes the
        // reported language.
        if (changeLanguage != language) {
            languageChangeFailure("not_found_error", language)
        } else {
            latch.countDown()
        }
    }

    override fun onLanguageChangeFailed(reason: String?) {
        languageChangeFailure(reason)
    }

    /**
     * Without a language argument, changeLanguage becomes null, so the result reports
     * currLanguage, or "" when that is null.
     */
    private fun languageChangeFailure(reason: String?, changeLanguage: String? = null) {
        this.changeLanguage = changeLanguage
        error = NRError("language_change_error", reason ?: "exception_error")
        // releases both pending waits (language and form field)
        latch.countDown()
        latch.countDown()
    }

    companion object
}
