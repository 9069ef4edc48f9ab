package com.daldario.cloud.integration.bold

import android.content.Context
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.integration.bold.core.LanguageChangeRequest
import com.daldario.cloud.integration.bold.core.LanguageChangeResult
import com.daldario.cloud.integration.bold.core.UserTranscriptRequest
import com.daldario.cloud.integration.bold.visitorapi.Form
import com.daldario.cloud.integration.core.ChatEngine

/**
 * Adds transcript, language and form operations to the generic chat engine. These calls need an
 * active Bold account.
 */
interface BoldEngine : ChatEngine<BoldAccount, BoldChatListener>, EventListener {

    /**
     * The method requests the user transcript.
     *
     * @param context Current Application Context.
     * @param callback Nullable - result of the transcript request
     */
    fun userTranscriptRequest(context: Context?, callback: (UserTranscriptRequest) -> Unit)

    /**
     * The method sends a change language request.
     *
     * @param request The language change request
     * @param callback Called with the language change result.
     */
    fun changeLanguage(request: LanguageChangeRequest, callback: ((LanguageChangeResult) -> Unit)?)

    /**
     * The method submits a form.
     * */
    fun submitForm(form: Form)
}
