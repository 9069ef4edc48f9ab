/*
 * Event named "data" carrying form data and a listener; formData casts the stored data back.
 */
package com.daldario.cloud.ui.bold.ui

import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.integration.bold.core.FormData

class FormEvent(formData: FormData, val callback: FormListener): Event("data", data = formData) {

    val formData: FormData get() = data as FormData
}
