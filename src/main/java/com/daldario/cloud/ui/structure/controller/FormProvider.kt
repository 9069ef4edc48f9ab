package com.daldario.cloud.ui.structure.controller

import com.daldario.cloud.integration.bold.core.FormData
import com.daldario.cloud.ui.bold.ui.FormListener

/**
 * Callers hand over a nullable form payload together with the listener that receives the form's
 * outcome.
 */
internal interface FormProvider {

    /**
     * Notify the form provider about a form to present.
     *
     * @param formData resource container for Bold API
     */
    fun presentForm(formData: FormData?, callback: FormListener)

}
